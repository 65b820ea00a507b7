/*
 * Downloads an RSS document from a station's stream URL, turns each item into a Station and shows
 * them as the list, with the toolbar set up for a feed. doInBackground parses with the DOM parser
 * and reads each item's title plus either its enclosure URL or its link text. onPostExecute hides
 * progress, adjusts the toolbar and passes the list on. An exception stops parsing, and whatever
 * items were collected so far, possibly none, are returned.
 */
package com.lordero.radio40boilerplate;

import android.os.AsyncTask;
import android.view.View;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Parses RSS feed and loads items into the station list.
 */
class RssFeedTask extends AsyncTask<Integer, Void, ArrayList<Station>> {
    final MainActivity activity;
    /**
     * The feed's own entry: its streamUrl is the feed address and its name becomes the screen
     * title.
     */
    Station station;

    public RssFeedTask(MainActivity activity, Station s) {
        this.activity = activity;
        station = s;
    }

    @Override
    protected ArrayList<Station> doInBackground(Integer... arg) {
        ArrayList<Station> result = new ArrayList<>();
        try {
            URL url = new URL(station.streamUrl);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc;
            // try-with-resources closes the stream after parsing, even when parse throws.
            try (InputStream in = url.openStream()) {
                doc = db.parse(new InputSource(in));
            }
            // normalize merges adjacent text nodes, so the first child of a title or link holds
            // its whole text.
            doc.getDocumentElement().normalize();
            NodeList nodeList = doc.getElementsByTagName("item");

            for (int i = 0; i < nodeList.getLength(); i++) {
                Station st = new Station();
                Element element = (Element) nodeList.item(i);
                Element title = (Element) element.getElementsByTagName("title").item(0);
                // An item without a title element or title text throws here, ending the loop while
                // keeping the earlier items.
                st.name = title.getChildNodes().item(0).getNodeValue();

                // For the feed named "VOA" (after trimming), the audio address comes from the
                // enclosure's url attribute; other feeds use the link element's text.
                if (station.name.trim().equals("VOA")) {
                    Element enclosure = (Element) element.getElementsByTagName("enclosure").item(0);
                    st.streamUrl = enclosure.getAttribute("url");
                } else {
                    Element link = (Element) element.getElementsByTagName("link").item(0);
                    st.streamUrl = link.getChildNodes().item(0).getNodeValue();
                }
                st.type = 0;
                result.add(st);
            }
        } catch (Exception e) {

        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
    }

    @Override
    protected void onPostExecute(ArrayList<Station> result) {
        super.onPostExecute(result);
        activity.hideProgress();
        // The feed view hides the category, search and favourite controls and shows the back and
        // mode buttons.
        activity.titleText.setText(station.name);
        activity.backButton.setVisibility(View.VISIBLE);
        activity.categoryButton.setVisibility(View.GONE);
        activity.searchLayout.setVisibility(View.GONE);
        activity.titleLayout.setVisibility(View.VISIBLE);
        activity.searchButton.setVisibility(View.GONE);
        activity.modeButton.setVisibility(View.VISIBLE);
        activity.favouriteButton.setVisibility(View.GONE);
        activity.setStationList(result, 1, 0);
    }
}
