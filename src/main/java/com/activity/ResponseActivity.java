/*
 * Shows the text of a file from app storage in one TextView when the activity is created.
 */
package com.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import viewer.resources.values.Ids;
import viewer.resources.values.Layouts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ResponseActivity extends AppCompatActivity
{
    private TextView responseText;

    /**
     * Reads filesDir/response.txt/response.txt line by line and wraps each line in newlines, so
     * lines show with a blank line between them. On IOException, whatever was read so far is
     * shown.
     */
    private void loadResponse() {
        File file = new File(getFilesDir().getAbsolutePath(), "response.txt");
        File file2 = new File(file, "response.txt");
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file2));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append("\n");
                    sb.append(readLine);
                    sb.append("\n");
                } else {
                    break;
                }
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        responseText.setText(sb.toString());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layouts.activity_response);
        responseText = (TextView) findViewById(Ids.tv_response);
        loadResponse();
    }
}
