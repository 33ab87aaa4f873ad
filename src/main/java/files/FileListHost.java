/*
 * Base fragment for a backup file list. create stores the type name and the drive flag in the
 * arguments, and type() and reload read them back, so a fragment must go through create before it
 * is shown. onCreateView binds a FileListAdapter in multiple-choice mode and loads the files of
 * that type and place. Subclasses call wire to show their restore and delete buttons.
 */
package files;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.phone.backup.restore.R;
import com.rz.backup.model.BackupType;
import com.rz.backup.model.FileInfo;
import com.rz.backup.services2.BackupServiceBase;
import com.rz.backup.ui.calendar.EventDetailsActivity;

import java.util.ArrayList;

import adapter.FileListAdapter;
import app.backup.click.MixedActionClickListener;
import base.BaseActivity;
import base.BaseFragment;

/** The backup files of one type and place (local or Drive), given in its arguments. */
public class FileListHost extends BaseFragment {
    public FileListAdapter adapter;
    public BaseActivity activity;
    private ListView list;

    /**
     * Generic so that a subclass gets its own type back, as in create(new BackupFragment(), ...).
     */
    public static <T extends FileListHost> T create(T fragment, BackupType type, boolean drive) {
        Bundle args = new Bundle();
        args.putString("type", type.name());
        args.putBoolean("drive", drive);
        fragment.setArguments(args);
        return fragment;
    }

    public BackupType type() {
        // valueOf throws for a name that matches no constant; create stores a constant's name.
        return BackupType.valueOf(requireArguments().getString("type"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.file_list, container, false);
        activity = (BaseActivity) requireActivity();
        adapter = new FileListAdapter(activity);
        list = root.findViewById(R.id.fileList);
        list.setAdapter(adapter);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Calendar files open EventDetailsActivity with the tapped file's path; every other type
        // lets the adapter handle the tap.
        list.setOnItemClickListener(type() == BackupType.CALENDAR
                ? (parent, view, position, id) -> startActivity(new Intent(activity, EventDetailsActivity.class)
                        .putExtra("file", adapter.getItem(position).file.getPath()))
                : adapter);
        root.findViewById(R.id.refreshButton).setOnClickListener(new MixedActionClickListener(this, 3));
        // reload needs both the adapter and the list set above.
        reload();
        return root;
    }

    /** Shows the restore and delete buttons with a subclass's handlers. */
    protected void wire(View root, View.OnClickListener restore, View.OnClickListener delete) {
        View restoreButton = root.findViewById(R.id.restoreButton);
        View deleteButton = root.findViewById(R.id.deleteButton);
        // A null restore handler hides the restore button; the delete button is always shown.
        restoreButton.setVisibility(restore == null ? View.GONE : View.VISIBLE);
        restoreButton.setOnClickListener(restore);
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(delete);
    }

    /** Restores these backup files of this list's type into their provider. */
    public void restore(ArrayList<FileInfo> files) {
        for (FileInfo info : files) {
            BackupServiceBase.restore(activity, type(), info.file);
        }
    }

    public void reload() {
        // Reads the drive flag from the arguments on each call, so the list follows the place
        // given to create.
        adapter.setFiles(list, BackupServiceBase.files(activity, type(), requireArguments().getBoolean("drive")));
    }
}
