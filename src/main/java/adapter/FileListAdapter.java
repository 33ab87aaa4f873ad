/*
 * Each row uses the platform multiple-choice layout and shows the file's toString, which is its
 * name. The ListView must be in a choice mode, or isItemChecked never reports a tick.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rz.backup.model.FileInfo;

import java.util.ArrayList;

/** Backup files in a list of tick rows; selectedFiles follows the ticked rows. */
public final class FileListAdapter extends ArrayAdapter<FileInfo> implements AdapterView.OnItemClickListener {
    public final ArrayList<FileInfo> selectedFiles = new ArrayList<>();

    public FileListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_multiple_choice);
    }

    public void setFiles(ListView list, ArrayList<FileInfo> files) {
        // Ticks and selection are cleared together, so no file from the old rows stays selected.
        list.clearChoices();
        selectedFiles.clear();
        clear();
        addAll(files);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileInfo file = getItem(position);
        // The ListView flips the row's tick before calling this, so a checked row here means it
        // was just ticked.
        if (((ListView) parent).isItemChecked(position)) {
            selectedFiles.add(file);
        } else {
            selectedFiles.remove(file);
        }
    }
}
