/*
 * Holds one catalogue row's five views and its item. The views come in through the constructor
 * once, and setItem, left to the subclass, stores the item that getItem returns.
 */
package dbz.mmo.odd88.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bradera.RecordEntry;

/**
 * Binding for R.layout.sdfsfibdsjhgbfds, one catalogue row; it carries one bindable RecordEntry
 * variable, the item.
 */
public abstract class SdfsfibdsjhgbfdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View saveToggle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  /**
   * Written only by the subclass's setItem; the mapper's id table lists this bindable item as id
   * 1.
   */
  @Bindable
  protected RecordEntry mItem;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of watched
   * fields from it.
   */
  protected SdfsfibdsjhgbfdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imageView, @NonNull FrameLayout container, @NonNull View saveToggle,
      @NonNull TextView nameText, @NonNull TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.saveToggle = saveToggle;
    this.nameText = nameText;
    this.codeText = codeText;
  }

  public abstract void setItem(@Nullable RecordEntry item);

  @Nullable
  public RecordEntry getItem() {
    return mItem;
  }
}
