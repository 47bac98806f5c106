/*
 * Shows a one-time hint overlay, guarded by its own CommonModel flag, which is set before anything
 * is drawn. It darkens the MainActivity covers, adds the inflated layout to mainView, and on a tap
 * hides the layout and restores the covers. Unlike BugReporter, the tap leads to no further
 * overlay. MyApplication.context must be a MainActivity and mainView a ViewGroup, or the casts
 * throw ClassCastException.
 */
package com.dradator.copybook.Views;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Screens.MainActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class WeekHelper {
    public static void present(final View mainView) {
        if (CommonModel.shared().getShowWeekHelper()) {
            return;
        }
        CommonModel.shared().setShowWeekHelper(true);

        final View view = LayoutInflater.from(MyApplication.context).inflate(R.layout.view_week_helper, null);

        final LinearLayout conteinerView = view.findViewById(R.id.conteinerView);
        final ImageView imageView = view.findViewById(R.id.imageView);

        conteinerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) MyApplication.context).darkenCovers(false);
                conteinerView.setVisibility(View.GONE);
            }
        });


        ((MainActivity) MyApplication.context).darkenCovers(true);

        // A 1 ms SlideInRight runs first. When it ends, its callback starts the visible slide on
        // the same image, at 2000 ms per pass and repeated 100 times.
        YoYo.with(Techniques.SlideInRight)
                .duration(1)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        YoYo.with(Techniques.SlideInRight)
                                .duration(2000)
                                .repeat(100)
                                .playOn(imageView);

                    }
                })
                .playOn(imageView);

        ViewGroup root = (ViewGroup) mainView;
        root.addView(view);
    }
}
