package com.dradator.copybook.Screens;

// A screen opened from another one: the toolbar shows the up button while it is on screen
public abstract class UpButtonFragment extends BaseFragment {

    /**
     * Both hooks assume the host is MainActivity with a support action bar.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Hides the up button again, so the next screen does not inherit it unless it turns it on
     * itself.
     */
    @Override
    public void onPause() {
        super.onPause();

        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
    }
}
