/*
 * Connects ScanFragment's annotated fields and click handler to its views. The constructor looks
 * up each required view by id and assigns it to the fragment. It attaches a debouncing click
 * listener to five views, and each listener forwards to the fragment's onClick. unbind nulls the
 * fields and removes those listeners, and it may run only once.
 */
package com.obvario.hexiao.features.scan;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.obvario.hexiao.R;

public class ScanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws.
   */
  private ScanFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener later.
   */
  private View view7f080378;

  private View view7f08015a;

  private View view7f080379;

  private View view7f08037a;

  private View view7f080317;

  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTV'", TextView.class);
    target.mDescriptionTV = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionTV'", TextView.class);
    target.mPreviewSV = Utils.findRequiredViewAsType(source, R.id.sv_preview, "field 'mPreviewSV'", SurfaceView.class);
    target.mFinderLy = Utils.findRequiredViewAsType(source, R.id.ly_finder, "field 'mFinderLy'", ViewfinderView.class);
    target.mCameraLy = Utils.findRequiredView(source, R.id.ly_camera, "field 'mCameraLy'");
    target.mInputLy = Utils.findRequiredView(source, R.id.ly_input, "field 'mInputLy'");
    // The flash lamp view is both a field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_switch_flash_lamp, "field 'mFlashLampTV' and method 'onClick'");
    target.mFlashLampTV = Utils.castView(view, R.id.tv_switch_flash_lamp, "field 'mFlashLampTV'", TextView.class);
    view7f080378 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCodeTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mCodeTypeTV'", TextView.class);
    target.mWriteOffCodeET = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mWriteOffCodeET'", EditText.class);
    // The views below are only click sources and have no fields in the fragment, so the binding
    // keeps the only reference to each.
    view = Utils.findRequiredView(source, R.id.iv_goback, "method 'onClick'");
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_input, "method 'onClick'");
    view7f080379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_scan, "method 'onClick'");
    view7f08037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mDescriptionTV = null;
    target.mPreviewSV = null;
    target.mFinderLy = null;
    target.mCameraLy = null;
    target.mInputLy = null;
    target.mFlashLampTV = null;
    target.mCodeTypeTV = null;
    target.mWriteOffCodeET = null;

    // Removing the listeners stops these views from calling the fragment once it is unbound.
    view7f080378.setOnClickListener(null);
    view7f080378 = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f080379.setOnClickListener(null);
    view7f080379 = null;
    view7f08037a.setOnClickListener(null);
    view7f08037a = null;
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
  }
}
