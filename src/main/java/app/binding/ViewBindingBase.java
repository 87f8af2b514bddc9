/*
 * An abstract ViewDataBinding subclass whose constructor passes the root view straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
  public ViewBindingBase(View view) {
    super(view);
  }
}
