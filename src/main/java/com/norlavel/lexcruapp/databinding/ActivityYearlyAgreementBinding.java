/*
 * Holds typed references to the views of the activity_yearly_agreement layout: a RelativeLayout
 * root with a recycler, a cart image and count, several texts and an embedded toolbar. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up every required
 * child by id and then calls the private constructor. bind can also be called directly on a view
 * inflated elsewhere. After that the object only holds references, so callers read the public
 * final fields once inflate or bind returns.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityYearlyAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView agreementRecycler;

  /**
   * This is not a view but the toolbar's own binding, built in bind from the included view, so its
   * children are reached as headerBar.toolbar, headerBar.ivCart and so on.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final AppCompatImageView imgCart;

  @NonNull
  public final RelativeLayout rlAgreementInnerCart;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCartItemCount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityYearlyAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView agreementRecycler, @NonNull AppToolbarBinding headerBar,
      @NonNull AppCompatImageView imgCart, @NonNull RelativeLayout rlAgreementInnerCart,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvCartItemCount,
      @NonNull TextView tvHeader, @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.agreementRecycler = agreementRecycler;
    this.headerBar = headerBar;
    this.imgCart = imgCart;
    this.rlAgreementInnerCart = rlAgreementInnerCart;
    this.titleBar = titleBar;
    this.tvCartItemCount = tvCartItemCount;
    this.tvHeader = tvHeader;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearlyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearlyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done by hand below,
    // so bind always gets the layout's own root and never the parent, which LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_yearly_agreement, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearlyAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // first one reached, starting with agreementRecycler.
      id = R.id.agreementRecycler;
      RecyclerView agreementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (agreementRecycler == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.imgCart;
      AppCompatImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.rlAgreementInnerCart;
      RelativeLayout rlAgreementInnerCart = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreementInnerCart == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCartItemCount;
      TextView tvCartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCount == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMsgInfo;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException, and only after every child has been found.
      return new ActivityYearlyAgreementBinding((RelativeLayout) rootView, agreementRecycler,
          binding_headerBar, imgCart, rlAgreementInnerCart, titleBar, tvCartItemCount, tvHeader,
          tvMsgInfo);
    }
    // getResourceName gives a package:type/name string. For example, a missing tvMsgInfo produces
    // a message ending in id/tvMsgInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
