/*
 * Base for fragments that take their layout resource id from the arguments, inflate it, and hand
 * the root to bindViews as soon as the view exists. The view helpers go through requireView, so
 * they work only while the view exists. The keyboard helpers use the system input method service.
 */
package app.client.core.modules.base.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose layout comes in the argument "layoutIdArg"; subclasses bind their views in
 * bindViews, which runs before their own onViewCreated code.
 */
public abstract class BaseMenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, and a missing key reads as 0, which
        // is no valid layout resource.
        return inflater.inflate(requireArguments().getInt("layoutIdArg"), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    protected View findView(int id) {
        return requireView().findViewById(id);
    }

    protected void setClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
    }

    protected void showKeyboard(View view) {
        view.requestFocus();
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideKeyboard() {
        View view = getView();
        // getView is null once the view is gone; there is then no window token, so nothing is
        // done.
        if (view != null) {
            inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected abstract void bindViews(View parentView);

    protected abstract String getFragmentTag();
}
