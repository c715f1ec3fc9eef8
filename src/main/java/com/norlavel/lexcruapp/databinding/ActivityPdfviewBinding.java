/*
 * Binds the activity_pdfview layout, whose only looked-up child is a PDFView from an imported
 * library. inflate creates the tree, and bind checks that the PDFView exists before building the
 * object; the root must be a LinearLayout.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.norlavel.lexcruapp.R;

public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held; bind requires it, so a layout without R.id.pdfView cannot be bound at
   * all.
   */
  @NonNull
  public final PDFView pdfView;

  private ActivityPdfviewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; addView runs only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfviewBinding((LinearLayout) rootView, pdfView);
    }
    // With a single lookup, reaching this line means pdfView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
