/*
 * Shows the activity_ads layout and nothing more, and nothing in this class reads the jsonUrl
 * field.
 */
package com.evvara.january.lulu_box;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_Activity extends AppCompatActivity {

    public String jsonUrl = "https://data.example/upload/config/JanuaryLuluBox.json";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
    }
}
