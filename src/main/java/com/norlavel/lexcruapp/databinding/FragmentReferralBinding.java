/*
 * Binds the fragment_referral layout's views into one holder with a LinearLayout root and four
 * Button fields. Callers either use one of the two inflate methods, which both end in bind, or
 * pass an already inflated view straight to bind. bind looks up every id before the private
 * constructor runs, so an instance exists only when all four buttons were found.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind fills it by casting the passed view, so it is the same
   * object the caller handed in or inflated.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDirectRefereralHistory;

  @NonNull
  public final Button btnDownloadHistory;

  @NonNull
  public final Button btnMultilevelReward;

  @NonNull
  public final Button btnReferralPoints;

  private FragmentReferralBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDirectRefereralHistory, @NonNull Button btnDownloadHistory,
      @NonNull Button btnMultilevelReward, @NonNull Button btnReferralPoints) {
    this.rootView = rootView;
    this.btnDirectRefereralHistory = btnDirectRefereralHistory;
    this.btnDownloadHistory = btnDownloadHistory;
    this.btnMultilevelReward = btnMultilevelReward;
    this.btnReferralPoints = btnReferralPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies layout parameters here and attachment happens through addView; a true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDirectRefereralHistory;
      Button btnDirectRefereralHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectRefereralHistory == null) {
        break missingId;
      }

      id = R.id.btnDownloadHistory;
      Button btnDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadHistory == null) {
        break missingId;
      }

      id = R.id.btnMultilevelReward;
      Button btnMultilevelReward = ViewBindings.findChildViewById(rootView, id);
      if (btnMultilevelReward == null) {
        break missingId;
      }

      id = R.id.btnReferralPoints;
      Button btnReferralPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralPoints == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new FragmentReferralBinding((LinearLayout) rootView, btnDirectRefereralHistory,
          btnDownloadHistory, btnMultilevelReward, btnReferralPoints);
    }
    // Reached only through a break, with id still holding the lookup that failed: if
    // btnDownloadHistory is absent, the message names that id and the two later buttons are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
