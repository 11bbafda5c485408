/*
 * Binds either of two layout variants to one shared set of fields, each variant built through its
 * own constructor. The coordinator variant sets type to 0 and the frame variant sets it to 1.
 * Because the same field name holds a different widget class in each variant, many fields are
 * declared as View or ViewGroup, the class both variants share. To use widget-specific methods, a
 * caller has to cast to the class the active variant passed in, and type tells the variants apart.
 * getRoot reads type to cast the root back, and each constructor assigns every final field exactly
 * once.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class MainLayoutBinding implements ViewBinding {

    // 0: coordinator-rooted layout, 1: frame-rooted layout.
    public final int type;

    /**
     * Declared as ViewGroup so it fits both the CoordinatorLayout of variant 0 and the FrameLayout
     * of variant 1; getRoot casts it back.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * A LinearLayout in variant 0 and an ImageView in variant 1, hence the View type.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * LinearLayout in variant 0, ImageView in variant 1.
     */
    @NonNull
    public final View endLine;

    /**
     * LinearLayout in variant 0, LinearProgressIndicator in variant 1; check type before casting
     * it to a progress widget.
     */
    @NonNull
    public final View progressCircular;

    @NonNull
    public final TextView textDirector;

    @NonNull
    public final LinearLayout cardMarqueeInner3;

    /**
     * A real RecyclerView only in variant 1. In variant 0 it holds a LinearLayout, so casting it
     * to RecyclerView there throws ClassCastException.
     */
    @NonNull
    public final ViewGroup recyclerView;

    @NonNull
    public final LinearLayout cardMarqueeInner6;

    @NonNull
    public final LinearLayout cardMarqueeInner5;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final TextView textViewDiffuseNeon;

    /**
     * LinearLayout in variant 0, ImageView in variant 1.
     */
    @NonNull
    public final View imageView4;

    @NonNull
    public final TextView textViewSmokeAmberFx;

    @NonNull
    public final TextView textViewAuraPearl;

    @NonNull
    public final TextView textYear2;

    @NonNull
    public final TextView textTag;

    @NonNull
    public final TextView textBrief;

    @NonNull
    public final LinearLayout cardMarqueeInner4;

    @NonNull
    public final LinearLayout cardMarqueeInner;

    /**
     * TextView in variant 0, ImageView in variant 1.
     */
    @NonNull
    public final View badgeImage;

    @NonNull
    public final TextView textViewWeatherBadge;

    @NonNull
    public final TextView textViewContentWaveTone;

    @NonNull
    public final TextView ageTag;

    @NonNull
    public final LinearLayout marqueeTextContainer;

    /**
     * TextView in variant 0, ImageView in variant 1.
     */
    @NonNull
    public final View imageViewGuideArrow;

    /**
     * TextView in variant 0, LinearProgressIndicator in variant 1.
     */
    @NonNull
    public final View imageView12;

    /**
     * Builds the coordinator-rooted variant. Its parameters come in a different order from the
     * field declarations and from the frame constructor, so arguments must be matched by position
     * against this exact signature. Several slots that take images or progress widgets in the
     * other variant take TextView or LinearLayout here.
     */
    public MainLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout linearLayout,
                             @NonNull TextView textDirector, @NonNull LinearLayout cardMarqueeInner3,
                             @NonNull TextView textViewDiffuseNeon, @NonNull LinearLayout cardMarqueeInner6,
                             @NonNull TextView textViewSmokeAmberFx, @NonNull LinearLayout cardMarqueeInner5,
                             @NonNull TextView textViewAuraPearl, @NonNull LinearLayout innerLayout,
                             @NonNull TextView textYear2, @NonNull LinearLayout cardMarqueeInner4,
                             @NonNull TextView textTag, @NonNull LinearLayout cardMarqueeInner,
                             @NonNull TextView textBrief, @NonNull LinearLayout marqueeTextContainer,
                             @NonNull TextView textViewWeatherBadge, @NonNull LinearLayout topLine,
                             @NonNull TextView textViewContentWaveTone, @NonNull LinearLayout endLine,
                             @NonNull TextView ageTag, @NonNull LinearLayout progressCircular,
                             @NonNull TextView badgeImage, @NonNull LinearLayout recyclerView,
                             @NonNull TextView imageViewGuideArrow, @NonNull LinearLayout imageView4,
                             @NonNull TextView imageView12) {
        // Hard-coded rather than passed in, so type always matches the CoordinatorLayout root this
        // constructor accepts.
        this.type = 0;
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textDirector = textDirector;
        this.cardMarqueeInner3 = cardMarqueeInner3;
        this.textViewDiffuseNeon = textViewDiffuseNeon;
        this.cardMarqueeInner6 = cardMarqueeInner6;
        this.textViewSmokeAmberFx = textViewSmokeAmberFx;
        this.cardMarqueeInner5 = cardMarqueeInner5;
        this.textViewAuraPearl = textViewAuraPearl;
        this.innerLayout = innerLayout;
        this.textYear2 = textYear2;
        this.cardMarqueeInner4 = cardMarqueeInner4;
        this.textTag = textTag;
        this.cardMarqueeInner = cardMarqueeInner;
        this.textBrief = textBrief;
        this.marqueeTextContainer = marqueeTextContainer;
        this.textViewWeatherBadge = textViewWeatherBadge;
        this.topLine = topLine;
        this.textViewContentWaveTone = textViewContentWaveTone;
        this.endLine = endLine;
        this.ageTag = ageTag;
        this.progressCircular = progressCircular;
        this.badgeImage = badgeImage;
        this.recyclerView = recyclerView;
        this.imageViewGuideArrow = imageViewGuideArrow;
        this.imageView4 = imageView4;
        this.imageView12 = imageView12;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Type 0 returns the root as CoordinatorLayout, and any other value, including 1 from the
        // frame constructor, casts to FrameLayout. Because type is final and each constructor sets
        // it to match the root it stored, both casts succeed for every instance.
        switch (type) {
            case 0:
                return (CoordinatorLayout) rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    /**
     * Builds the frame-rooted variant. Here topLine, endLine, imageView4, badgeImage and
     * imageViewGuideArrow take ImageView, progressCircular and imageView12 take
     * LinearProgressIndicator, and recyclerView takes a real RecyclerView.
     */
    public MainLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView topLine,
                             @NonNull LinearLayout linearLayout, @NonNull ImageView endLine,
                             @NonNull LinearProgressIndicator progressCircular,
                             @NonNull TextView textDirector,
                             @NonNull LinearLayout cardMarqueeInner3,
                             @NonNull RecyclerView recyclerView,
                             @NonNull LinearLayout cardMarqueeInner6,
                             @NonNull LinearLayout cardMarqueeInner5,
                             @NonNull LinearLayout innerLayout,
                             @NonNull TextView textViewDiffuseNeon,
                             @NonNull ImageView imageView4,
                             @NonNull TextView textViewSmokeAmberFx,
                             @NonNull TextView textViewAuraPearl,
                             @NonNull TextView textYear2,
                             @NonNull TextView textTag,
                             @NonNull TextView textBrief,
                             @NonNull LinearLayout cardMarqueeInner4,
                             @NonNull LinearLayout cardMarqueeInner,
                             @NonNull ImageView badgeImage,
                             @NonNull TextView textViewWeatherBadge,
                             @NonNull TextView textViewContentWaveTone,
                             @NonNull TextView ageTag,
                             @NonNull LinearLayout marqueeTextContainer,
                             @NonNull ImageView imageViewGuideArrow,
                             @NonNull LinearProgressIndicator imageView12) {
        // Fixed to 1 so getRoot's default branch casts to FrameLayout, matching the root accepted
        // above.
        this.type = 1;
        this.rootView = rootView;
        this.topLine = topLine;
        this.linearLayout = linearLayout;
        this.endLine = endLine;
        this.progressCircular = progressCircular;
        this.textDirector = textDirector;
        this.cardMarqueeInner3 = cardMarqueeInner3;
        this.recyclerView = recyclerView;
        this.cardMarqueeInner6 = cardMarqueeInner6;
        this.cardMarqueeInner5 = cardMarqueeInner5;
        this.innerLayout = innerLayout;
        this.textViewDiffuseNeon = textViewDiffuseNeon;
        this.imageView4 = imageView4;
        this.textViewSmokeAmberFx = textViewSmokeAmberFx;
        this.textViewAuraPearl = textViewAuraPearl;
        this.textYear2 = textYear2;
        this.textTag = textTag;
        this.textBrief = textBrief;
        this.cardMarqueeInner4 = cardMarqueeInner4;
        this.cardMarqueeInner = cardMarqueeInner;
        this.badgeImage = badgeImage;
        this.textViewWeatherBadge = textViewWeatherBadge;
        this.textViewContentWaveTone = textViewContentWaveTone;
        this.ageTag = ageTag;
        this.marqueeTextContainer = marqueeTextContainer;
        this.imageViewGuideArrow = imageViewGuideArrow;
        this.imageView12 = imageView12;
    }
}
