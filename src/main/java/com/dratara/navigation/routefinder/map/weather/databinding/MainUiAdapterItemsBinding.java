/*
 * Binds a list-item layout whose LinearLayout root holds an image and a title text. bind uses the
 * root itself as mainBackgroundImg, then looks up the icon and the title, returning the holder or
 * throwing with the first missing view's name.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class MainUiAdapterItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout that is the same object as rootView, since bind assigns the cast root to
     * both.
     */
    @NonNull
    public final LinearLayout mainBackgroundImg;

    @NonNull
    public final AppCompatImageView mainIconBtn;

    @NonNull
    public final AppCompatTextView titleTxt;

    private MainUiAdapterItemsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mainBackgroundImg, @NonNull AppCompatImageView mainIconBtn,
            @NonNull AppCompatTextView titleTxt) {
        this.rootView = rootView;
        this.mainBackgroundImg = mainBackgroundImg;
        this.mainIconBtn = mainIconBtn;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainUiAdapterItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainUiAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the return value the item root for bind. parent must be
        // non-null only when attachToParent is true.
        View root = inflater.inflate(R.layout.main_ui_adapter_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainUiAdapterItemsBinding bind(@NonNull View rootView) {
        // Cast first, so a root that is not a LinearLayout throws ClassCastException before any
        // child lookup.
        LinearLayout mainBackgroundImg = (LinearLayout) rootView;

        // If mainIconBtn is found but titleTxt is not, id has already moved to titleTxt, so the
        // exception names titleTxt.
        int id = R.id.mainIconBtn;
        AppCompatImageView mainIconBtn = ViewBindings.findChildViewById(rootView, id);
        if (mainIconBtn != null) {
            id = R.id.titleTxt;
            AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt != null) {
                return new MainUiAdapterItemsBinding((LinearLayout) rootView, mainBackgroundImg,
                        mainIconBtn, titleTxt);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
