/*
 * Registers which layouts use data binding and supplies the framework with the data binding
 * library's base-adapters mapper as its one dependency, so bindings from there are found as well.
 */
package pl.weldevo.bestlevel;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import pl.weldevo.bestlevel.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps data binding layout resources to their internal layout indices.
  private static final SparseIntArray idLookup = new SparseIntArray(3);
  static {
    idLookup.put(R.layout.LAYOUT_ACTIVITYERROR, 1);
    idLookup.put(R.layout.LAYOUT_FRAGMENTCOMMUNICATION, 2);
    idLookup.put(R.layout.LAYOUT_FRAGMENTMEMORY, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
