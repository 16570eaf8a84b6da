/*
 * Gives typed access to the ruler screen: area, length, sides and plain ruler views, their unit
 * and dual-color buttons, text labels, images, two info texts and the binding of the include_sides
 * layout. inflate inflates R.layout.ruler and hands the root to bind, which resolves each child id
 * in a fixed order and, for include_sides, immediately delegates to SidesBinding.bind. The first
 * absent id aborts bind with a NullPointerException naming it, and the root is cast to
 * ConstraintLayout only at the very end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.bestlevel.R;

import pl.weldevo.bestlevel.features.ruler.presentation.view.AreaRulerView;
import pl.weldevo.bestlevel.features.ruler.presentation.view.DualColorButton;
import pl.weldevo.bestlevel.features.ruler.presentation.view.LengthRulerView;
import pl.weldevo.bestlevel.features.ruler.presentation.view.RulerView;
import pl.weldevo.bestlevel.features.ruler.presentation.view.SidesRulerView;
import pl.weldevo.bestlevel.features.ruler.presentation.view.UnderlinedTextButton;

/**
 * Holds the views of the ruler layout plus includeSides, the binding of an included layout. All
 * fields are final and non-null, so a binding exists only when all 29 lookups in bind succeed.
 */
public final class RulerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; filled by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaRulerView areaRulerView;

  @NonNull
  public final UnderlinedTextButton areaUnitsButton;

  /**
   * dualButton, dualButtonA to D and lengthDualButton are six fields of one type bound from six
   * distinct ids, so mixing them up in the constructor call would not be caught by the compiler.
   */
  @NonNull
  public final DualColorButton dualButton;

  @NonNull
  public final DualColorButton dualButtonA;

  @NonNull
  public final DualColorButton dualButtonB;

  @NonNull
  public final DualColorButton dualButtonC;

  @NonNull
  public final DualColorButton dualButtonD;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout lengthLayout;

  @NonNull
  public final UnderlinedTextButton lengthUnitsButton;

  @NonNull
  public final DualColorButton lengthDualButton;

  @NonNull
  public final LengthRulerView lengthRulerView;

  @NonNull
  public final RulerView rulerView;

  /**
   * A ConstraintLayout positioning helper that bind still treats as required; removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rulerContainer;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final SidesRulerView sidesRulerView;

  /**
   * Unlike the other fields this is a binding, created by SidesBinding.bind from the view with id
   * include_sides.
   */
  @NonNull
  public final SidesBinding includeSides;

  /**
   * rulerClipboardInfo and rulerSavedNoteInfo are checked last in bind, so an absent one is
   * reported only when every earlier id resolved.
   */
  @NonNull
  public final TextView rulerClipboardInfo;

  @NonNull
  public final TextView rulerSavedNoteInfo;

  /**
   * Thirty positional parameters with runs of one type (six DualColorButtons, five ImageViews,
   * seven TextViews, two LinearLayouts, two UnderlinedTextButtons) mean the call in bind must
   * match this order exactly.
   */
  private RulerBinding(@NonNull ConstraintLayout rootView, @NonNull AreaRulerView areaRulerView,
      @NonNull UnderlinedTextButton areaUnitsButton, @NonNull DualColorButton dualButton,
      @NonNull DualColorButton dualButtonA, @NonNull DualColorButton dualButtonB,
      @NonNull DualColorButton dualButtonC, @NonNull DualColorButton dualButtonD,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull ImageView imageC,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout lengthLayout, @NonNull UnderlinedTextButton lengthUnitsButton,
      @NonNull DualColorButton lengthDualButton, @NonNull LengthRulerView lengthRulerView,
      @NonNull RulerView rulerView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout rulerContainer, @NonNull TextView textA, @NonNull TextView textB,
      @NonNull TextView textC, @NonNull TextView textD, @NonNull TextView textE,
      @NonNull SidesRulerView sidesRulerView, @NonNull SidesBinding includeSides,
      @NonNull TextView rulerClipboardInfo, @NonNull TextView rulerSavedNoteInfo) {
    this.rootView = rootView;
    this.areaRulerView = areaRulerView;
    this.areaUnitsButton = areaUnitsButton;
    this.dualButton = dualButton;
    this.dualButtonA = dualButtonA;
    this.dualButtonB = dualButtonB;
    this.dualButtonC = dualButtonC;
    this.dualButtonD = dualButtonD;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.areaLayout = areaLayout;
    this.lengthLayout = lengthLayout;
    this.lengthUnitsButton = lengthUnitsButton;
    this.lengthDualButton = lengthDualButton;
    this.lengthRulerView = lengthRulerView;
    this.rulerView = rulerView;
    this.guideline = guideline;
    this.rulerContainer = rulerContainer;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.sidesRulerView = sidesRulerView;
    this.includeSides = includeSides;
    this.rulerClipboardInfo = rulerClipboardInfo;
    this.rulerSavedNoteInfo = rulerSavedNoteInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs before bind, a layout lacking a required id is already attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static RulerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.area_ruler_view;
      // The assignment casts the generic result to AreaRulerView, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error; the same holds for
      // every typed lookup below.
      AreaRulerView areaRulerView = ViewBindings.findChildViewById(rootView, id);
      if (areaRulerView == null) {
        break missingId;
      }

      id = R.id.area_units_button;
      UnderlinedTextButton areaUnitsButton = ViewBindings.findChildViewById(rootView, id);
      if (areaUnitsButton == null) {
        break missingId;
      }

      id = R.id.area_layout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.ruler_container;
      ConstraintLayout rulerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulerContainer == null) {
        break missingId;
      }

      id = R.id.length_units_button;
      UnderlinedTextButton lengthUnitsButton = ViewBindings.findChildViewById(rootView, id);
      if (lengthUnitsButton == null) {
        break missingId;
      }

      id = R.id.length_dual_button;
      DualColorButton lengthDualButton = ViewBindings.findChildViewById(rootView, id);
      if (lengthDualButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.length_ruler_view;
      LengthRulerView lengthRulerView = ViewBindings.findChildViewById(rootView, id);
      if (lengthRulerView == null) {
        break missingId;
      }

      id = R.id.length_layout;
      LinearLayout lengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (lengthLayout == null) {
        break missingId;
      }

      id = R.id.dual_button;
      DualColorButton dualButton = ViewBindings.findChildViewById(rootView, id);
      if (dualButton == null) {
        break missingId;
      }

      id = R.id.text_a;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.text_b;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.text_c;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.text_d;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.include_sides;
      // The include is fetched as a plain View; only the views inside it are typed, and that
      // happens inside SidesBinding.bind.
      View includeSides = ViewBindings.findChildViewById(rootView, id);
      if (includeSides == null) {
        break missingId;
      }
      // SidesBinding.bind runs as soon as include_sides is found, so an exception from it
      // propagates before text_e and the later ids are checked.
      SidesBinding binding__includeSides = SidesBinding.bind(includeSides);

      id = R.id.text_e;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      // rulerView is looked up after the sides include though its field comes earlier; lookup
      // order only affects which absent id is named.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.image_a;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.image_b;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = R.id.image_c;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = R.id.dual_button_a;
      DualColorButton dualButtonA = ViewBindings.findChildViewById(rootView, id);
      if (dualButtonA == null) {
        break missingId;
      }

      id = R.id.dual_button_b;
      DualColorButton dualButtonB = ViewBindings.findChildViewById(rootView, id);
      if (dualButtonB == null) {
        break missingId;
      }

      id = R.id.dual_button_c;
      DualColorButton dualButtonC = ViewBindings.findChildViewById(rootView, id);
      if (dualButtonC == null) {
        break missingId;
      }

      id = R.id.dual_button_d;
      DualColorButton dualButtonD = ViewBindings.findChildViewById(rootView, id);
      if (dualButtonD == null) {
        break missingId;
      }

      id = R.id.sides_ruler_view;
      SidesRulerView sidesRulerView = ViewBindings.findChildViewById(rootView, id);
      if (sidesRulerView == null) {
        break missingId;
      }

      id = R.id.ruler_clipboard_info;
      TextView rulerClipboardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rulerClipboardInfo == null) {
        break missingId;
      }

      id = R.id.ruler_saved_note_info;
      TextView rulerSavedNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (rulerSavedNoteInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every child lookup, so a root of another
      // type throws ClassCastException only once all children were found.
      return new RulerBinding((ConstraintLayout) rootView, areaRulerView, areaUnitsButton,
          dualButton, dualButtonA, dualButtonB, dualButtonC, dualButtonD, imageA, imageB, imageC,
          imageLeft, imageRight, areaLayout, lengthLayout, lengthUnitsButton, lengthDualButton,
          lengthRulerView, rulerView, guideline, rulerContainer, textA, textB, textC, textD,
          textE, sidesRulerView, binding__includeSides, rulerClipboardInfo, rulerSavedNoteInfo);
    }
    // id is the value assigned before the failing lookup: with text_b and ruler_saved_note_info
    // both absent, text_b is named, and getResourceName supplies its package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
