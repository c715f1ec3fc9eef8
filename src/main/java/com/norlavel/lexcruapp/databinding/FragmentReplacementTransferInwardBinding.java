/*
 * Binds the fragment_replacement_transfer_inward layout's RecyclerView and TextView under a
 * LinearLayout root. Both inflate methods inflate the layout and hand the result to bind, which
 * resolves the two ids in a fixed order and either builds the holder or throws.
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

public final class FragmentReplacementTransferInwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInwardReplacement;

  @NonNull
  public final TextView tvBlankError;

  private FragmentReplacementTransferInwardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInwardReplacement, @NonNull TextView tvBlankError) {
    this.rootView = rootView;
    this.rvInwardReplacement = rvInwardReplacement;
    this.tvBlankError = tvBlankError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplacementTransferInwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplacementTransferInwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // in the next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_replacement_transfer_inward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplacementTransferInwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvInwardReplacement;
      RecyclerView rvInwardReplacement = ViewBindings.findChildViewById(rootView, id);
      if (rvInwardReplacement == null) {
        // The first missing view ends the search, so if both views are absent only
        // rvInwardReplacement is reported.
        break missingId;
      }

      id = R.id.tvBlankError;
      TextView tvBlankError = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankError == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new FragmentReplacementTransferInwardBinding((LinearLayout) rootView,
          rvInwardReplacement, tvBlankError);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
