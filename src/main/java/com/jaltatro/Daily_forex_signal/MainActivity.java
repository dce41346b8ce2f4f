/*
 * Shows the signals stored under the database's "signals" node in a ListView and opens a details
 * screen for a tapped row. onCreate builds an empty list, wraps it in SignalListAdapter and
 * attaches the adapter before subscribing to the database. The listener then refills that same
 * list object in place and tells the adapter to redraw. The click handler never reads dataModels;
 * it passes on only the tag string held by the tapped row's currency view.
 */
package com.jaltatro.Daily_forex_signal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Lists the signals under "signals", one SignalModel a child. A tap opens SignalDetails with the
 * tagged string that SignalListAdapter stores on the row's currency view.
 */
public class MainActivity extends AppCompatActivity {
    ListView listView;
    ArrayList<SignalModel> dataModels;
    SignalListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.list);
        dataModels = new ArrayList<>();
        adapter = new SignalListAdapter(dataModels, this);
        listView.setAdapter(adapter);

        FirebaseDatabase.getInstance().getReference("signals").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The listener receives the whole node on every change, so clearing first makes
                // each snapshot replace the list instead of appending duplicate rows.
                dataModels.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    dataModels.add(child.getValue(SignalModel.class));
                }
                // The adapter holds this same list object, so it needs this call to redraw after
                // the contents change in place.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("The read failed: ", databaseError.getMessage());
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, SignalDetails.class);
                // A null tag is passed on as a null extra, but a tag that isn't a String makes
                // this cast throw ClassCastException.
                i.putExtra("id", (String) view.findViewById(R.id.currency).getTag());
                startActivity(i);
            }
        });
    }
}
