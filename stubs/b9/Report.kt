// Stand-in for the crash reporter's generated report encoders (a) and report models (used as class keys).
package b9

/** An encoder object; [a] is its shared instance, as in the generated code. */
abstract class ReportEncoder {
    val a: ReportEncoder get() = this
}

object d_2 : ReportEncoder()
object j_2 : ReportEncoder()
object g_2 : ReportEncoder()
object h_2 : ReportEncoder()
object v_2 : ReportEncoder()
object u_2 : ReportEncoder()
object i_2 : ReportEncoder()
object s_2 : ReportEncoder()
object k_2 : ReportEncoder()
object m_2 : ReportEncoder()
object p_2 : ReportEncoder()
object q : ReportEncoder()
object n_2 : ReportEncoder()
object b_2 : ReportEncoder()
object a_2 : ReportEncoder()
object o_2 : ReportEncoder()
object l_2 : ReportEncoder()
object c_2 : ReportEncoder()
object r_2 : ReportEncoder()
object t_2 : ReportEncoder()
object e_2 : ReportEncoder()
object f_2 : ReportEncoder()

class v1_2
class x_2
class u1_2
class d0_2
class g1_2
class e0_2
class f1_2
class f0_2
class t1_2
class v0_2
class s1_2
class u0_2
class h1_2
class g0_2
class r1_2
class h0_2
class o1_2
class j0_2
class n1_2
class k0_2
class m1_2
class o0_2
class l1_2
class p0_2
class j1_2
class m0_2
class b1_2
class y_2
class a1_2
class z_2
class k1_2
class n0_2
class i1_2
class l0_2
class c1_2
class a0_2
class p1_2
class q0_2
class q1_2
class s0_2
class e1_2
class b0_2
class d1_2
class c0_2
