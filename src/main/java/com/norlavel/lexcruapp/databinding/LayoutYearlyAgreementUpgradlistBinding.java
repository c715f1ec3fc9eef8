/*
 * Binds one row of the yearly-agreement upgrade list: a LinearLayout root holding a CheckBox, two
 * TextViews and a nested LinearLayout section. inflate creates the row and defers to bind. bind
 * resolves those four children by id in a fixed order and builds the binding through the private
 * constructor. The fields are final and set once, so a row binding stays valid for as long as its
 * root view is in use.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutYearlyAgreementUpgradlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkUpgradeAddToCart;

  @NonNull
  public final TextView tvUpgradeTotalpoints;

  @NonNull
  public final TextView tvUpgradeTotalscan;

  /**
   * A child container, separate from the root that getRoot returns, found by its own id in bind.
   */
  @NonNull
  public final LinearLayout yearlyBonuslistcategorySection;

  private LayoutYearlyAgreementUpgradlistBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkUpgradeAddToCart, @NonNull TextView tvUpgradeTotalpoints,
      @NonNull TextView tvUpgradeTotalscan,
      @NonNull LinearLayout yearlyBonuslistcategorySection) {
    this.rootView = rootView;
    this.chkUpgradeAddToCart = chkUpgradeAddToCart;
    this.tvUpgradeTotalpoints = tvUpgradeTotalpoints;
    this.tvUpgradeTotalscan = tvUpgradeTotalscan;
    this.yearlyBonuslistcategorySection = yearlyBonuslistcategorySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYearlyAgreementUpgradlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater ignores the row root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYearlyAgreementUpgradlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row itself, which bind needs;
    // attachment happens next only when requested.
    View root = inflater.inflate(R.layout.layout_yearly_agreement_upgradlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYearlyAgreementUpgradlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If several children are missing, the one reported is the first in this order: checkbox,
      // points, scans, section.
      id = R.id.chkUpgradeAddToCart;
      CheckBox chkUpgradeAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (chkUpgradeAddToCart == null) {
        break missingId;
      }

      id = R.id.tvUpgrade_totalpoints;
      TextView tvUpgradeTotalpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTotalpoints == null) {
        break missingId;
      }

      id = R.id.tvUpgrade_totalscan;
      TextView tvUpgradeTotalscan = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTotalscan == null) {
        break missingId;
      }

      // The id keeps its underscore while the field drops it, so renaming the id in the layout
      // must be matched here.
      id = R.id.yearlyBonuslistcategory_section;
      LinearLayout yearlyBonuslistcategorySection = ViewBindings.findChildViewById(rootView, id);
      if (yearlyBonuslistcategorySection == null) {
        break missingId;
      }

      return new LayoutYearlyAgreementUpgradlistBinding((LinearLayout) rootView,
          chkUpgradeAddToCart, tvUpgradeTotalpoints, tvUpgradeTotalscan,
          yearlyBonuslistcategorySection);
    }
    // id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
