package com.sylavel.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavel.api.client.content.Edition;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.theaustralian.R;

/**
 * The activity that hosts a catalog screen: it loads the catalog for the screen's renderer and
 * opens the edition the reader picks.
 */
public interface CatalogHost {

    void retrieveCatalog(CatalogRenderer renderer);

    void onClickEdition(Edition edition);

    final class Util {
        private Util() {}

        /** One edition's tile (its label and date) for a catalog row; a tap opens it through the host. */
        public static View createEditionSquare(final EditionT3 edition, ViewGroup parent, final CatalogHost host,
                Activity activity) {
            View square = LayoutInflater.from(activity).inflate(R.layout.editions, parent, false);
            ((TextView) square.findViewById(R.id.editionDay)).setText(edition.label);
            ((TextView) square.findViewById(R.id.editionDate)).setText(edition.ts);
            square.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.onClickEdition(edition);
                }
            });
            return square;
        }
    }
}
