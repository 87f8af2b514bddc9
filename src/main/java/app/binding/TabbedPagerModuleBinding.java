/*
 * Holds either the views of tabbed pager layouts or, in variant 4, a small graph of providers
 * built from a ModuleConfig. In the provider form, root is the base ModuleProvider. Each later
 * field is a DoubleCheck-wrapped provider built from fields already set, ending with pager, which
 * depends on tabs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import adapters.ProviderAdapter;
import dagger.internal.DoubleCheck;
import includes.IncludedLayoutBinding;
import javax.inject.Provider;
import modules.ModuleConfig;
import modules.ModuleProvider;

public final class TabbedPagerModuleBinding {
  // Identifies which layout (or provider graph) this holder was built for.
  public final int variant;

  public Object root;

  public Object title;

  public Object header;

  public Object frame;

  public Object tabs;

  public Object pager;

  /**
   * In this general view constructor the caller supplies variant.
   */
  public TabbedPagerModuleBinding(
      LinearLayout root,
      View title,
      TextView header,
      TextView frame,
      View tabs,
      Object pager,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.title = title;
    this.header = header;
    this.frame = frame;
    this.tabs = tabs;
    this.pager = pager;
  }

  /**
   * In variant 0, title holds the TabLayout, frame the ViewPager, tabs a FrameLayout and pager a
   * ToolbarBinding.
   */
  public TabbedPagerModuleBinding(
      LinearLayout root,
      TextView header,
      TabLayout title,
      ViewPager frame,
      FrameLayout tabs,
      ToolbarBinding pager) {
    this.variant = 0;
    this.root = root;
    this.header = header;
    this.title = title;
    this.frame = frame;
    this.tabs = tabs;
    this.pager = pager;
  }

  /**
   * This casts root, so it suits only holders whose root is a LinearLayout, which is what the view
   * constructors store.
   */
  public LinearLayout getRoot() {
    return (LinearLayout) root;
  }

  /**
   * Variant 3 keeps a LinearLayout in tabs and an included-layout binding in pager.
   */
  public TabbedPagerModuleBinding(
      LinearLayout root,
      LinearLayout tabs,
      IncludedLayoutBinding pager,
      TabLayout title,
      TextView header,
      ViewPager frame) {
    this.variant = 3;
    this.root = root;
    this.tabs = tabs;
    this.pager = pager;
    this.title = title;
    this.header = header;
    this.frame = frame;
  }

  // Wires the fields as scoped providers instead of views.
  public TabbedPagerModuleBinding(ModuleConfig binder) {
    this.variant = 4;
    // root stays unwrapped, and every provider built below shares this one instance.
    ModuleProvider moduleProvider = new ModuleProvider(binder);
    this.root = moduleProvider;
    // DoubleCheck.provider caches the first result, so header yields one instance per holder. The
    // null array casts only select among ProviderAdapter's constructors.
    Provider headerProvider = (Provider) (this.header =
        DoubleCheck.provider(new ProviderAdapter((Provider) moduleProvider, (char[]) null)));
    Provider rootProvider = (Provider) this.root;
    // This is built after header because it reads header. The same ordering applies to tabs, which
    // needs title and frame, and to pager, which needs tabs.
    this.title = DoubleCheck.provider(new PairedProvider(rootProvider, headerProvider, 7));
    Provider rootProvider2 = (Provider) this.root;
    Provider frameProvider = (Provider) (this.frame =
        DoubleCheck.provider(new ProviderAdapter(rootProvider2, (byte[]) null)));
    Provider titleProvider = (Provider) this.title;
    Provider rootProvider3 = (Provider) this.root;
    Provider tabsProvider = DoubleCheck.provider(
        new androidx.navigation.i_2(titleProvider, frameProvider, rootProvider3, 8));
    this.tabs = tabsProvider;
    this.pager = DoubleCheck.provider(new ProviderAdapter(tabsProvider));
  }
}
