/*
 * Keeps a record list in LiveData, replaced whole by each updateRecords call.
 */
package app.bradera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecordViewModel : ViewModel() {
    var records: MutableLiveData<ArrayList<RecordEntry>> = MutableLiveData()

    fun updateRecords(list: ArrayList<RecordEntry>) {
        // postValue works from any thread; observers get only the latest pending list.
        records.postValue(list)
    }
}
