/*
 * Turns a layout id, or a root view's layout tag, into the binding class for one of this app's
 * five binding layouts. getDataBinder first checks that the view's tag names the same layout as
 * the id, and only then picks the binding by id. getLayoutId does the reverse lookup, from tag to
 * id.
 */
package dbz.mmo.odd88;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bradera.R;

import dbz.mmo.odd88.databinding.ActivityJksBindingImpl;
import dbz.mmo.odd88.databinding.RecordGridBindingImpl;
import dbz.mmo.odd88.databinding.RecordItemBindingImpl;
import dbz.mmo.odd88.databinding.RecordListBindingImpl;
import dbz.mmo.odd88.databinding.SdfsfibdsjhgbfdsBindingImpl;

import java.util.HashMap;

/**
 * Maps this app's binding layouts to their binding classes, by layout id and by the root's
 * "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

  static {
    sKeys.put("layout/activity_jks_0", R.layout.activity_jks);
    sKeys.put("layout/dshvfhdjklf_0", R.layout.dshvfhdjklf);
    sKeys.put("layout/fdsuigsduygfusydgfudsy_0", R.layout.fdsuigsduygfusydgfudsy);
    sKeys.put("layout/fsdgfhdsfhds_0", R.layout.fsdgfhdsfhds);
    sKeys.put("layout/sdfsfibdsjhgbfds_0", R.layout.sdfsfibdsjhgbfds);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A tag that is not one of the five keys, including a null or non-String tag, finds nothing
    // and is refused below. So is a tag of another layout, for example "layout/fsdgfhdsfhds_0"
    // passed with R.layout.activity_jks.
    Integer tagLayoutId = sKeys.get(tag);
    if (tagLayoutId == null || tagLayoutId != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_jks) {
      return new ActivityJksBindingImpl(component, view);
    } else if (layoutId == R.layout.dshvfhdjklf) {
      return new RecordListBindingImpl(component, view);
    } else if (layoutId == R.layout.fdsuigsduygfusydgfudsy) {
      return new RecordGridBindingImpl(component, view);
    } else if (layoutId == R.layout.fsdgfhdsfhds) {
      return new RecordItemBindingImpl(component, view);
    }
    // Only the fifth key's layout reaches here, because the tag check above admits just the five
    // ids.
    return new SdfsfibdsjhgbfdsBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding layout of this app has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = sKeys.get(tag);
    // Unknown tags give 0 rather than null, and 0 is never a resource id.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR ids: 0 is _all, 1 the row's item, 2 the details' record.
    return localId >= 0 && localId < 3 ? new String[] {"_all", "item", "record"}[localId] : null;
  }
}
