// Stand-in for the crash reporter's generated report encoders (instance) and report models (used as class keys).
package b9

/** An encoder object; [instance] is its shared instance, as in the generated code. */
abstract class ReportEncoder {
    val instance: ReportEncoder get() = this
}

/**
 * Each object has no encode method, whereas the crash reporter's generated encoders write every
 * field of their model.
 */
object ApplicationEncoder : ReportEncoder()
object InstallationEncoder : ReportEncoder()
object DeviceEncoder : ReportEncoder()
object SessionEncoder : ReportEncoder()
object OperatingSystemEncoder : ReportEncoder()
object SecondDeviceEncoder : ReportEncoder()
object SecondApplicationEncoder : ReportEncoder()
object ThirdDeviceEncoder : ReportEncoder()
object LogEncoder : ReportEncoder()
object NdkPayloadEncoder : ReportEncoder()
object SignalEncoder : ReportEncoder()
object BinaryImageEncoder : ReportEncoder()
object StaticLibraryEncoder : ReportEncoder()
object CodecEncoder : ReportEncoder()
object TokenizerEncoder : ReportEncoder()
object FramedEncoder : ReportEncoder()
object AlignmentEncoder : ReportEncoder()
object WritingEncoder : ReportEncoder()
object PointerEncoder : ReportEncoder()
object EscapesEncoder : ReportEncoder()
object FoldingEncoder : ReportEncoder()
object ScannerEncoder : ReportEncoder()

/**
 * These classes carry no fields or builders, unlike the crash reporter's report models.
 */
class ApplicationModel
class ApplicationModelImpl
class InstallationModel
class InstallationModelImpl
class DeviceModel
class DeviceModelImpl
class SessionModel
class SessionModelImpl
class OperatingSystemModel
class OperatingSystemModelImpl
class SecondDeviceModel
class SecondDeviceModelImpl
class SecondApplicationModel
class SecondApplicationModelImpl
class ThirdDeviceModel
class ThirdDeviceModelImpl
class LogModel
class LogModelImpl
class NdkPayloadModel
class NdkPayloadModelImpl
class SignalModel
class SignalModelImpl
class BinaryImageModel
class BinaryImageModelImpl
class StaticLibraryModel
class StaticLibraryModelImpl
class CodecModel
class CodecModelImpl
class TokenizerModel
class TokenizerModelImpl
class FramedModel
class FramedModelImpl
class AlignmentModel
class AlignmentModelImpl
class WritingModel
class WritingModelImpl
class PointerModel
class PointerModelImpl
class EscapesModel
class EscapesModelImpl
class FoldingModel
class FoldingModelImpl
class ScannerModel
class ScannerModelImpl
