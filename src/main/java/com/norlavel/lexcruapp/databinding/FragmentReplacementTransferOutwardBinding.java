/*
 * Binds the fragment_replacement_transfer_outward layout's RecyclerView and error TextView under a
 * LinearLayout root. Both inflate methods inflate that layout and pass the result to bind, which
 * must find both ids before the holder can be built.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class FragmentReplacementTransferOutwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOutwardReplacement;

  @NonNull
  public final TextView tvError;

  private FragmentReplacementTransferOutwardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOutwardReplacement, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.rvOutwardReplacement = rvOutwardReplacement;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplacementTransferOutwardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplacementTransferOutwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; when attachToParent is true the root is
    // attached by addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_replacement_transfer_outward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplacementTransferOutwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvOutwardReplacement;
      RecyclerView rvOutwardReplacement = ViewBindings.findChildViewById(rootView, id);
      if (rvOutwardReplacement == null) {
        // A missing RecyclerView ends the search at once, so tvError is not looked up and its
        // absence goes unreported.
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new FragmentReplacementTransferOutwardBinding((LinearLayout) rootView,
          rvOutwardReplacement, tvError);
    }
    // Reached only through a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
