// Stand-in for browsemyfiles' FileChooser (library not served): an activity that browses the
// folders from INITIAL_DIRECTORY and returns the files picked as an ArrayList<Uri> under
// SELECTED_ITEMS. In SINGLE_SELECTION a tap on a file returns it; in MULTIPLE_SELECTION taps
// tick files and OK returns the ticked ones. Back leaves with RESULT_CANCELED.
package com.aditya.filebrowser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FileChooser extends Activity {

    private static final String PARENT = "..";

    private final Set<File> selected = new LinkedHashSet<>();
    private final List<File> entries = new ArrayList<>();
    private boolean multiple;
    private File directory;
    private TextView pathView;
    private ListView listView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int mode = intent.getIntExtra(Constants.SELECTION_MODE, Constants.SelectionMode.SINGLE_SELECTION.ordinal());
        multiple = mode == Constants.SelectionMode.MULTIPLE_SELECTION.ordinal();
        String initial = intent.getStringExtra(Constants.INITIAL_DIRECTORY);
        directory = new File(initial != null ? initial : Environment.getExternalStorageDirectory().getAbsolutePath());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        pathView.setPadding(pad, pad, pad, pad);
        root.addView(pathView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = new ListView(this);
        listView.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (multiple) {
            Button done = new Button(this);
            done.setText(android.R.string.ok);
            done.setOnClickListener(v -> finishWith(new ArrayList<>(selected)));
            root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);

        adapter = new ArrayAdapter<>(this, multiple ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onEntryClicked(position));
        showDirectory(directory);
    }

    private void onEntryClicked(int position) {
        File file = entries.get(position);
        if (file.isDirectory()) {
            listView.setItemChecked(position, false);
            showDirectory(file);
        } else if (!multiple) {
            finishWith(new ArrayList<>(Arrays.asList(file)));
        } else if (!selected.remove(file)) {
            selected.add(file);
        }
    }

    private void showDirectory(File dir) {
        directory = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        File parent = dir.getParentFile();
        if (parent != null) entries.add(parent);
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            entries.addAll(Arrays.asList(children));
        }
        adapter.clear();
        for (int i = 0; i < entries.size(); i++) {
            File entry = entries.get(i);
            boolean isParent = i == 0 && parent != null;
            adapter.add(isParent ? PARENT : entry.isDirectory() ? entry.getName() + "/" : entry.getName());
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < entries.size(); i++) {
            listView.setItemChecked(i, multiple && selected.contains(entries.get(i)));
        }
    }

    private void finishWith(List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) uris.add(Uri.fromFile(file));
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Constants.SELECTED_ITEMS, uris);
        setResult(RESULT_OK, data);
        finish();
    }
}
