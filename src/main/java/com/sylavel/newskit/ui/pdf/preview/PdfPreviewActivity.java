/*
 * Shows the pages of the PDF named by the intent's URI in a two-column grid and returns the page
 * the user taps. onCreate reads the URI and the preselected page, then show opens the file
 * descriptor and builds the adapter that renders and highlights the pages. A tap reaches
 * onPageSelected, which sets RESULT_PAGE_SELECTED with the zero-based index and finishes.
 * onDestroy closes the adapter's renderer when an adapter exists.
 */
package com.sylavel.newskit.ui.pdf.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.newskit.R;

import java.io.IOException;

/**
 * Activity allowing user selection of a page from a PDF
 */
public class PdfPreviewActivity extends AppCompatActivity implements PdfPreviewAdapter.OnPageSelectedListener {

    /**
     * Uri of the PDF to be selected from
     */
    public final static String PDF_URI = "pdf_uri";

    /**
     * The currently selected page, also returned with the result
     */
    public final static String PAGE_SELECTED = "page_select";

    /**
     * Request for opening preview
     */
    public final static int REQUEST_PREVIEW = 1337;

    /**
     * Result returned when specifying a page from the PDF
     */
    public final static int RESULT_PAGE_SELECTED = 1336;

    private RecyclerView pager;
    private int pageSelected;
    private PdfPreviewAdapter adapter;

    private Uri pdfUri = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to true, so the window is full screen unless the caller passes false.
        if (getIntent() != null && getIntent().getBooleanExtra("full_screen", true)) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

        setContentView(R.layout.activity_pdf_preview);

        setupToolbar();

        pager = findViewById(R.id.pager);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pager.setLayoutManager(layoutManager);

        pdfUri = getIntent().getParcelableExtra(PDF_URI);
        // Without this extra the first page (index 0) is highlighted.
        pageSelected = getIntent().getIntExtra(PAGE_SELECTED, 0);

        // Without a URI no adapter is created: the grid stays empty and onDestroy skips close.
        if(pdfUri != null){
            show(pdfUri);
        }
    }

    @Override
    protected void onDestroy() {
        // adapter is null when no URI was given or when opening the PDF failed.
        if (adapter != null) {
            adapter.close();
        }
        super.onDestroy();
    }

    @Override
    public void onPageSelected(int position) {
        Intent returnIntent = new Intent();
        // position is the adapter's zero-based index, while the tile shows position + 1, so
        // tapping the tile labelled 3 returns 2.
        returnIntent.putExtra(PAGE_SELECTED, position);
        setResult(RESULT_PAGE_SELECTED, returnIntent);
        finish();
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle((CharSequence) null);
        }

        // The up arrow behaves like back, which finishes without setResult, so the caller gets
        // Activity.RESULT_CANCELED and no page.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    protected void show(Uri uri) {
        ParcelFileDescriptor fd = null;
        try {
            // The descriptor is opened read-only. On success it is not closed here, because it
            // stays in use by the adapter's renderer.
            fd = getContentResolver().openFileDescriptor(uri, "r");
            adapter = new PdfPreviewAdapter(
                    this,
                    fd,
                    pageSelected,
                    this
            );
            pager.setAdapter(adapter);
        } catch (IOException e) {
            Log.e("PdfPreviewActivity", "Unable to open PDF preview", e);
            // fd is still null if openFileDescriptor threw. It is non-null if the adapter's
            // PdfRenderer constructor rejected the file, so only that case needs closing here.
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
