/*
 * Gives typed access to the single RecyclerView of layout R.layout.dshvfhdjklf. Overloads without
 * a component forward DataBindingUtil's default component. The component-taking overloads call
 * inflateInternal or bind with that layout id and cast the result.
 */
package dbz.mmo.odd88.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bradera.R;

public abstract class RecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fixed at construction; callers attach the list adapter and layout manager through this
    // field.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordListBinding>inflateInternal(inflater, R.layout.dshvfhdjklf, root, attachToRoot, component);
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and the XML root's layout
    // parameters are ignored.
    return ViewDataBinding.<RecordListBinding>inflateInternal(inflater, R.layout.dshvfhdjklf, null, false, component);
  }

  @NonNull
  public static RecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (RecordListBinding)bind(component, view, R.layout.dshvfhdjklf);
  }
}
