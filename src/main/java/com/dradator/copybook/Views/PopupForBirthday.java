/*
 * A birthday popup used in three steps. present inflates the layout into mainView, binds the
 * fields and wires the close button. setData fills in the name, message and avatar. show(true) or
 * show(false) animates the popup in or out and toggles the MainActivity covers to match. The view
 * fields stay null until present runs, so setData and show must come after it.
 */
package com.dradator.copybook.Views;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Screens.MainActivity;
import com.dradator.copybook.Utils.Utils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class PopupForBirthday {

    RelativeLayout coverView;
    LinearLayout containerView;
    Button closeButton;

    TextView messageTextView;
    TextView nameLabel;
    RoundedImageView avatarImageView;


    public void present(View mainView) {

        // Inflated with a null parent and added to mainView in a later step, so mainView must be a
        // ViewGroup.
        View view = LayoutInflater.from(MyApplication.context).inflate(R.layout.view_popup_for_birthday, null);

        initViews(view);
        closeTouch();

        ViewGroup root = (ViewGroup) mainView;
        root.addView(view);
    }

    private void initViews(View rootView) {
        coverView = rootView.findViewById(R.id.coverView);
        containerView = rootView.findViewById(R.id.containerView);
        closeButton = rootView.findViewById(R.id.closeButton);

        messageTextView = rootView.findViewById(R.id.messageTextView);
        nameLabel = rootView.findViewById(R.id.nameLabel);
        avatarImageView = rootView.findViewById(R.id.avatarImageView);

        // The cover is made visible and then set to GONE when the 10 ms slide ends. The popup
        // therefore starts out hidden until show(true) is called.
        coverView.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.SlideInLeft)
                .duration(10)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        coverView.setVisibility(View.GONE);
                    }
                })
                .playOn(containerView);
    }




    // WORK WITH SHOW AND HIDE
    public void show(final boolean value) {

        ((MainActivity) MyApplication.context).darkenCovers(value);


        // The hide animations are the defaults. A true value swaps in the matching show animations
        // and makes the cover visible first, so the fade-in can be seen.
        Techniques coverTechnique = Techniques.FadeOut;
        Techniques containerTechnique = Techniques.SlideOutLeft;
        Techniques avatarTechnique = Techniques.ZoomOut;
        if (value) {

            coverTechnique = Techniques.FadeIn;
            containerTechnique = Techniques.SlideInLeft;
            avatarTechnique = Techniques.ZoomIn;

            coverView.setVisibility(View.VISIBLE);
        }

        YoYo.with(coverTechnique)
                .duration(300)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // On hide, the cover is set to GONE only after its 300 ms fade-out ends,
                        // so the fade is not cut short.
                        if (!value) {
                            coverView.setVisibility(View.GONE);
                        }
                    }
                })
                .playOn(coverView);

        YoYo.with(containerTechnique)
                .duration(300)
                .playOn(containerView);

        YoYo.with(avatarTechnique)
                .duration(300)
                .playOn(avatarImageView);
    }


    public void setData(BirthdayDB person) {
        nameLabel.setText(person.name);
        messageTextView.setText(person.info);

        // The default avatar is set first, so a person with an empty avatar name still shows an
        // image. Picasso replaces it only when a name is present, looking up the id through
        // getAvatar.
        avatarImageView.setImageResource(R.mipmap.avatar);

        if (!person.avatar.isEmpty()) {
            Picasso.with(MyApplication.context).load(Utils.shared().getAvatar(person.avatar)).into(avatarImageView);
        }
    }

    private void closeTouch() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only animates the popup out. Its view stays attached to mainView.
                show(false);
            }
        });
    }
}
