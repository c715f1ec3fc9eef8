/*
 * Binds the layout_productwise_bonus_item_details layout, whose root is a CardView, to four typed
 * TextView references. inflate always passes through bind, which looks each text view up by id in
 * order and either returns a fully filled instance or throws naming the first absent id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutProductwiseBonusItemDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast makes a root that is not a CardView fail with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtAchevablePoint;

  @NonNull
  public final TextView txtInterval;

  @NonNull
  public final TextView txtRequiredscan;

  @NonNull
  public final TextView txtStatus;

  private LayoutProductwiseBonusItemDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView txtAchevablePoint, @NonNull TextView txtInterval,
      @NonNull TextView txtRequiredscan, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtAchevablePoint = txtAchevablePoint;
    this.txtInterval = txtInterval;
    this.txtRequiredscan = txtRequiredscan;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductwiseBonusItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductwiseBonusItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot is false, so the new CardView comes back
    // rather than the parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_productwise_bonus_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductwiseBonusItemDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below.
    int id;
    // If txtInterval is missing, id still holds R.id.txtInterval when the break happens, so the
    // message names that view and not txtAchevablePoint.
    missingId: {
      id = R.id.txtAchevablePoint;
      TextView txtAchevablePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtAchevablePoint == null) {
        break missingId;
      }

      id = R.id.txtInterval;
      TextView txtInterval = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval == null) {
        break missingId;
      }

      id = R.id.txtRequiredscan;
      TextView txtRequiredscan = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredscan == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new LayoutProductwiseBonusItemDetailsBinding((CardView) rootView, txtAchevablePoint,
          txtInterval, txtRequiredscan, txtStatus);
    }
    // Resolves the failing id to its resource name for the message; only the first missing view is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
