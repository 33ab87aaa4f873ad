/*
 * SMS backup panel. It lists one row per message thread, lets the user tick threads and returns
 * their ids, and shows the location chips and the recent-restore notice. The host activity must
 * implement SmsBackupListener and SmsBackupView, because onAttach casts it to both.
 * loadConversations fills threads and the rows together, so list position i is thread
 * threads.get(i), and selectedConversations relies on that.
 */
package sms;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Telephony;
import android.view.*;
import android.widget.*;

import androidx.core.content.ContextCompat;

import com.phone.backup.restore.R;
import com.rz.backup.model.BackupActionType;
import com.rz.backup.utils.SharedPrefs;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.backup.click.*;
import base.BaseActivity;
import base.BaseFragment;
import databinding.BackupLayoutBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

public class SmsBackupFragment extends BaseFragment {
    public final Lazy<AnalyticsTracker> analytics = LazyKt.lazy(AnalyticsTracker::new);
    public SmsBackupListener listener;
    public SmsBackupView smsView;
    private BackupLayoutBinding binding;
    private ListView conversations;
    /**
     * Thread ids in row order, cleared and refilled with the rows on every load.
     */
    private final ArrayList<Long> threads = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either cast throws ClassCastException if the activity lacks that interface.
        listener = (SmsBackupListener) context;
        smsView = (SmsBackupView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BackupLayoutBinding.inflate(inflater, R.layout.fragment_sms_backup, container);
        binding.placeChips(((BaseActivity) requireActivity()).isDrivePlace("smsBackupfiles"));
        on(R.id.startButton, new BackupLogsClickListener(this, 4));
        on(R.id.header, new BackupOptionClickListener(this, 7));
        on(R.id.restoreNotice, new BackupOptionClickListener2(this, 5));
        on(R.id.backupSelected, new ContactsOptionClickListener(this, 8));
        on(R.id.driveCheckBox, new ContactsToggleClickListener(this, 5));
        on(R.id.deleteAll, new SmsOptionClickListener(this, 6));
        on(R.id.contactsButton, new MixedActionClickListener(this, 7));
        conversations = binding.getRoot().findViewById(R.id.conversations);
        return binding.getRoot();
    }

    private void on(int id, View.OnClickListener listener) {
        binding.getRoot().findViewById(id).setOnClickListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so a flag set meanwhile by BackupFragment.restoreFiles shows the
        // notice when the panel resumes.
        binding.restoreNotice.setVisibility(preferences().prefs.getBoolean("IS_RECENT_SMS_RESTORED", false) ? View.VISIBLE : View.GONE);
        loadConversations();
    }

    // A row per thread: the address, or the contact's name; drafts have no address
    public void loadConversations() {
        Context context = requireContext();
        // 0 is PERMISSION_GRANTED; without contacts access the rows show raw addresses.
        boolean names = ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0;
        ArrayList<String> rows = new ArrayList<>();
        // Cleared before the query so the ids always match the rows built below.
        threads.clear();
        try (Cursor c = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                new String[]{"thread_id", "address"}, "address IS NOT NULL", null, null)) {
            // A null cursor leaves the list empty.
            while (c != null && c.moveToNext()) {
                // Only the first message seen in a thread adds a row, labelled with that message's
                // address. Example: messages in threads 7, 7, 9 give ids [7, 9] and two rows.
                if (!threads.contains(c.getLong(0))) {
                    threads.add(c.getLong(0));
                    rows.add(names ? name(context, c.getString(1)) : c.getString(1));
                }
            }
        }
        // Old ticks are cleared because the same positions may now hold different threads.
        conversations.clearChoices();
        conversations.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, rows));
    }

    private static String name(Context context, String number) {
        try (Cursor c = context.getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME},
                Phone.NUMBER + "=?", new String[]{number}, null)) {
            // Takes the display name of the first match, or the number itself when no contact
            // stores that exact number string or the query returns null.
            return c != null && c.moveToFirst() ? c.getString(0) : number;
        }
    }

    public BackupLayoutBinding getBinding() {
        return binding;
    }

    public BackupActionType getActionType() {
        return binding.actionType();
    }

    public SharedPrefs preferences() {
        return SharedPrefs.getInstance(requireContext());
    }

    /**
     * Example: threads [7, 9, 12] with rows 0 and 2 ticked give [7, 12].
     */
    public ArrayList<Long> selectedConversations() {
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < threads.size(); i++) {
            if (conversations.isItemChecked(i)) {
                ids.add(threads.get(i));
            }
        }
        return ids;
    }
}
