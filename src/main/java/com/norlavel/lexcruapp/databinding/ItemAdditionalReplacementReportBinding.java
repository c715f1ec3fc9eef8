/*
 * Holds typed references to the views of the item_additional_replacement_report layout, so callers
 * can reach them without their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each of the nine required child views by id and hands them, with
 * the root, to the private constructor. A binding therefore exists only when every view was found;
 * otherwise bind throws before any object is made. All fields are final, so a binding always
 * refers to the one tree it was built from.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemAdditionalReplacementReportBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addMainlayout;

  @NonNull
  public final Button btnReplace;

  /**
   * Nested list inside the row; bind only locates it, so any adapter or layout manager has to be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView extendRv;

  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final TextView tvDehName;

  @NonNull
  public final TextView tvDehNumber;

  @NonNull
  public final TextView tvDehPenRequest;

  @NonNull
  public final TextView tvDehWarrantyfrom;

  /**
   * Private, so bind is the only way to create an instance, and every reference has been checked
   * non-null before it gets here.
   */
  private ItemAdditionalReplacementReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addMainlayout, @NonNull Button btnReplace,
      @NonNull RecyclerView extendRv, @NonNull LinearLayout llheader,
      @NonNull LinearLayout mainLinear, @NonNull TextView tvDehName,
      @NonNull TextView tvDehNumber, @NonNull TextView tvDehPenRequest,
      @NonNull TextView tvDehWarrantyfrom) {
    this.rootView = rootView;
    this.addMainlayout = addMainlayout;
    this.btnReplace = btnReplace;
    this.extendRv = extendRv;
    this.llheader = llheader;
    this.mainLinear = mainLinear;
    this.tvDehName = tvDehName;
    this.tvDehNumber = tvDehNumber;
    this.tvDehPenRequest = tvDehPenRequest;
    this.tvDehWarrantyfrom = tvDehWarrantyfrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalReplacementReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is created free-standing, so the layout_ attributes on its root
    // element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalReplacementReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach set would return parent instead
    // of the new root, and bind must receive the root. parent is still passed so the root's layout
    // params can be resolved, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_additional_replacement_report, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalReplacementReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each failed check breaks out of this labelled block to the throw below, with id still
    // holding the view that was not found; only a full run reaches the return. Example: if
    // add_mainlayout and btn_replace exist but extend_rv does not, the third check breaks with id
    // set to R.id.extend_rv, and the message names that view. If several are missing, the first in
    // this order is the one reported.
    missingId: {
      id = R.id.add_mainlayout;
      RelativeLayout addMainlayout = ViewBindings.findChildViewById(rootView, id);
      if (addMainlayout == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      Button btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.extend_rv;
      RecyclerView extendRv = ViewBindings.findChildViewById(rootView, id);
      if (extendRv == null) {
        break missingId;
      }

      id = R.id.llheader;
      LinearLayout llheader = ViewBindings.findChildViewById(rootView, id);
      if (llheader == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.tv_deh_name;
      TextView tvDehName = ViewBindings.findChildViewById(rootView, id);
      if (tvDehName == null) {
        break missingId;
      }

      id = R.id.tv_deh_number;
      TextView tvDehNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDehNumber == null) {
        break missingId;
      }

      id = R.id.tv_deh_penRequest;
      TextView tvDehPenRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDehPenRequest == null) {
        break missingId;
      }

      id = R.id.tv_deh_warrantyfrom;
      TextView tvDehWarrantyfrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDehWarrantyfrom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAdditionalReplacementReportBinding((LinearLayout) rootView, addMainlayout,
          btnReplace, extendRv, llheader, mainLinear, tvDehName, tvDehNumber, tvDehPenRequest,
          tvDehWarrantyfrom);
    }
    // Reached only after a break; it turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
