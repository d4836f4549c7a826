/*
 * Shows a fixed Ramadan timetable as six side-by-side text columns: day, sehar, dhuhr, asar, iftar
 * and isha. onCreate sets the layout, starts the Mobile Ads SDK and requests a banner, binds the
 * six TextViews, then calls one fill method per column to load hard-coded strings into its list.
 * Each list is then written into its TextView in index order, so row i of every column belongs to
 * the same day. All six lists must keep the same length (29 entries each) for the columns to stay
 * aligned.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class RamadanTimeTable extends Activity {

    /**
     * Column views, bound in onCreate once the layout is set; they are null until then.
     */
    TextView
            day, sehar, dhuhr, asar, iftar, isha;

    /**
     * Row data for each column, one String per day. The lists are instance fields, so a freshly
     * created activity starts with them empty, and the fill methods are called only from onCreate.
     */
    ArrayList<String> StringArrayDay = new ArrayList<String>();
    ArrayList<String> StringArraySehar = new ArrayList<String>();
    ArrayList<String> StringArraydhuhr = new ArrayList<String>();
    ArrayList<String> StringArrayasar = new ArrayList<String>();
    ArrayList<String> StringArrayiftar = new ArrayList<String>();
    ArrayList<String> StringArrayisha = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramadan_timetable);

        // The SDK is initialized with the app id string resource before any ad is requested below.
        MobileAds.initialize(RamadanTimeTable.this, getResources().getString(R.string.appId));

        // Asks RamadanNatieAds to load ad unit ad_Banner_unit_1 into the R.id.adView container
        // using the native_small_banner layout; what the trailing false selects is decided inside
        // that class.
        RamadanNatieAds ramadanNatieAds = new RamadanNatieAds();
        ramadanNatieAds.nativeAdMobCalled(RamadanTimeTable.this,
                RamadanNatieAds.ad_Banner_unit_1,
                R.id.adView,
                R.layout.native_small_banner, false);


        // These lookups must follow setContentView, since findViewById searches the view tree that
        // call inflated. Before it they return null, and the appends below would throw.
        day = (TextView) findViewById(R.id.day);
        sehar = (TextView) findViewById(R.id.sehar);
        dhuhr = (TextView) findViewById(R.id.dhuhr);
        asar = (TextView) findViewById(R.id.asar);
        iftar = (TextView) findViewById(R.id.iftar);
        isha = (TextView) findViewById(R.id.isha);


        // Each fill method touches only its own list, so their order among themselves is free, but
        // all of them must run before the loops that read the lists.
        ArrayValueAddFunctionDay();
        ArrayValueAddFunctionSehar();
        ArrayValueAddFunctiondhuhr();
        ArrayValueAddFunctionasar();
        ArrayValueAddFunctioniftar();
        ArrayValueAddFunctionisha();


        // append keeps whatever text the view already has and adds to it. Every entry already ends
        // in a newline and the loop adds a second, so each row is followed by a blank line; for
        // example, the first pass writes "07, Tue\n\n". The other five columns use the same
        // pattern, which keeps their line heights in step.
        for (int i = 0; i < StringArrayDay.size(); i++) {
            day.append(StringArrayDay.get(i));
            day.append("\n");
        }

        for (int i = 0; i < StringArraySehar.size(); i++) {
            sehar.append(StringArraySehar.get(i));
            sehar.append("\n");
        }

        for (int i = 0; i < StringArraydhuhr.size(); i++) {
            dhuhr.append(StringArraydhuhr.get(i));
            dhuhr.append("\n");
        }
        for (int i = 0; i < StringArrayasar.size(); i++) {
            asar.append(StringArrayasar.get(i));
            asar.append("\n");
        }
        for (int i = 0; i < StringArrayiftar.size(); i++) {
            iftar.append(StringArrayiftar.get(i));
            iftar.append("\n");
        }
        for (int i = 0; i < StringArrayisha.size(); i++) {
            isha.append(StringArrayisha.get(i));
            isha.append("\n");
        }
    }


    /**
     * Day labels as a two-digit date and a weekday. After "31, Fri" the dates restart at "01,
     * Sat", giving 25 + 4 = 29 rows that run across the turn of a month.
     */
    private void ArrayValueAddFunctionDay() {

        StringArrayDay.add("07, Tue\n");
        StringArrayDay.add("08, Wed\n");
        StringArrayDay.add("09, Thu\n");
        StringArrayDay.add("10, Fri\n");
        StringArrayDay.add("11, Sat\n");
        StringArrayDay.add("12, Sun\n");
        StringArrayDay.add("13, Mon\n");
        StringArrayDay.add("14, Tue\n");
        StringArrayDay.add("15, Wed\n");
        StringArrayDay.add("16, Thu\n");
        StringArrayDay.add("17, Fri\n");
        StringArrayDay.add("18, Sat\n");
        StringArrayDay.add("19, Sun\n");
        StringArrayDay.add("20, Mon\n");
        StringArrayDay.add("21, Tue\n");
        StringArrayDay.add("22, Wed\n");
        StringArrayDay.add("23, Thu\n");
        StringArrayDay.add("24, Fri\n");
        StringArrayDay.add("25, Sat\n");
        StringArrayDay.add("26, Sun\n");
        StringArrayDay.add("27, Mon\n");
        StringArrayDay.add("28, Tue\n");
        StringArrayDay.add("29, Wed\n");
        StringArrayDay.add("30, Thu\n");
        StringArrayDay.add("31, Fri\n");

        StringArrayDay.add("01, Sat\n");
        StringArrayDay.add("02, Sun\n");
        StringArrayDay.add("03, Mon\n");
        StringArrayDay.add("04, Tue\n");
    }
    /**
     * Sehar times for the 29 rows in day order, from 04:30 AM on row 0 ("07, Tue") down to 04:20
     * AM on row 28 ("04, Tue"). The strings are display text only and are never parsed.
     */
    private void ArrayValueAddFunctionSehar() {

        StringArraySehar.add("04:30 AM\n");
        StringArraySehar.add("04:30 AM\n");
        StringArraySehar.add("04:29 AM\n");
        StringArraySehar.add("04:29 AM\n");
        StringArraySehar.add("04:28 AM\n");
        StringArraySehar.add("04:28 AM\n");
        StringArraySehar.add("04:27 AM\n");
        StringArraySehar.add("04:27 AM\n");
        StringArraySehar.add("04:26 AM\n");
        StringArraySehar.add("04:26 AM\n");
        StringArraySehar.add("04:25 AM\n");
        StringArraySehar.add("04:25 AM\n");
        StringArraySehar.add("04:24 AM\n");
        StringArraySehar.add("04:24 AM\n");
        StringArraySehar.add("04:24 AM\n");
        StringArraySehar.add("04:23 AM\n");
        StringArraySehar.add("04:23 AM\n");
        StringArraySehar.add("04:22 AM\n");
        StringArraySehar.add("04:22 AM\n");
        StringArraySehar.add("04:22 AM\n");
        StringArraySehar.add("04:22 AM\n");
        StringArraySehar.add("04:21 AM\n");
        StringArraySehar.add("04:21 AM\n");
        StringArraySehar.add("04:21 AM\n");
        StringArraySehar.add("04:21 AM\n");
        StringArraySehar.add("04:21 AM\n");
        StringArraySehar.add("04:20 AM\n");
        StringArraySehar.add("04:20 AM\n");
        StringArraySehar.add("04:20 AM\n");
    }


    /**
     * Dhuhr times, 29 entries matched to the day list by index: 12:13 PM for rows 0 to 17, 12:14
     * PM for rows 18 to 25 and 12:15 PM for rows 26 to 28.
     */
    private void ArrayValueAddFunctiondhuhr() {

        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:13 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:14 PM\n");
        StringArraydhuhr.add("12:15 PM\n");
        StringArraydhuhr.add("12:15 PM\n");
        StringArraydhuhr.add("12:15 PM\n");
    }
    /**
     * Asar times, 29 entries in day order rising from 03:23 PM to 03:36 PM. Adding or removing one
     * here shifts every later time against its day label.
     */
    private void ArrayValueAddFunctionasar() {

        StringArrayasar.add("03:23 PM\n");
        StringArrayasar.add("03:23 PM\n");
        StringArrayasar.add("03:23 PM\n");
        StringArrayasar.add("03:23 PM\n");
        StringArrayasar.add("03:24 PM\n");
        StringArrayasar.add("03:24 PM\n");
        StringArrayasar.add("03:25 PM\n");
        StringArrayasar.add("03:26 PM\n");
        StringArrayasar.add("03:26 PM\n");
        StringArrayasar.add("03:27 PM\n");
        StringArrayasar.add("03:27 PM\n");
        StringArrayasar.add("03:28 PM\n");
        StringArrayasar.add("03:28 PM\n");
        StringArrayasar.add("03:29 PM\n");
        StringArrayasar.add("03:30 PM\n");
        StringArrayasar.add("03:30 PM\n");
        StringArrayasar.add("03:31 PM\n");
        StringArrayasar.add("03:31 PM\n");
        StringArrayasar.add("03:32 PM\n");
        StringArrayasar.add("03:32 PM\n");
        StringArrayasar.add("03:33 PM\n");
        StringArrayasar.add("03:33 PM\n");
        StringArrayasar.add("03:34 PM\n");
        StringArrayasar.add("03:34 PM\n");
        StringArrayasar.add("03:35 PM\n");
        StringArrayasar.add("03:35 PM\n");
        StringArrayasar.add("03:36 PM\n");
        StringArrayasar.add("03:36 PM\n");
        StringArrayasar.add("03:36 PM\n");

    }
    /**
     * Iftar times, 29 entries from 06:39 PM to 06:48 PM. Row 0 pairs 06:39 PM with "07, Tue" and
     * row 28 pairs 06:48 PM with "04, Tue".
     */
    private void ArrayValueAddFunctioniftar() {

        StringArrayiftar.add("06:39 PM\n");
        StringArrayiftar.add("06:39 PM\n");
        StringArrayiftar.add("06:39 PM\n");
        StringArrayiftar.add("06:40 PM\n");
        StringArrayiftar.add("06:40 PM\n");
        StringArrayiftar.add("06:40 PM\n");
        StringArrayiftar.add("06:41 PM\n");
        StringArrayiftar.add("06:41 PM\n");
        StringArrayiftar.add("06:41 PM\n");
        StringArrayiftar.add("06:42 PM\n");
        StringArrayiftar.add("06:42 PM\n");
        StringArrayiftar.add("06:42 PM\n");
        StringArrayiftar.add("06:43 PM\n");
        StringArrayiftar.add("06:43 PM\n");
        StringArrayiftar.add("06:43 PM\n");
        StringArrayiftar.add("06:44 PM\n");
        StringArrayiftar.add("06:44 PM\n");
        StringArrayiftar.add("06:44 PM\n");
        StringArrayiftar.add("06:45 PM\n");
        StringArrayiftar.add("06:45 PM\n");
        StringArrayiftar.add("06:46 PM\n");
        StringArrayiftar.add("06:46 PM\n");
        StringArrayiftar.add("06:46 PM\n");
        StringArrayiftar.add("06:47 PM\n");
        StringArrayiftar.add("06:47 PM\n");
        StringArrayiftar.add("06:47 PM\n");
        StringArrayiftar.add("06:48 PM\n");
        StringArrayiftar.add("06:48 PM\n");
        StringArrayiftar.add("06:48 PM\n");
 }
    /**
     * Isha times, 29 entries from 07:56 PM to 08:09 PM, in the same day order as the other lists.
     */
    private void ArrayValueAddFunctionisha() {

        StringArrayisha.add("07:56 PM\n");
        StringArrayisha.add("07:56 PM\n");
        StringArrayisha.add("07:57 PM\n");
        StringArrayisha.add("07:57 PM\n");
        StringArrayisha.add("07:58 PM\n");
        StringArrayisha.add("07:58 PM\n");
        StringArrayisha.add("07:58 PM\n");
        StringArrayisha.add("07:59 PM\n");
        StringArrayisha.add("07:59 PM\n");
        StringArrayisha.add("08:00 PM\n");
        StringArrayisha.add("08:00 PM\n");
        StringArrayisha.add("08:01 PM\n");
        StringArrayisha.add("08:01 PM\n");
        StringArrayisha.add("08:02 PM\n");
        StringArrayisha.add("08:02 PM\n");
        StringArrayisha.add("08:03 PM\n");
        StringArrayisha.add("08:03 PM\n");
        StringArrayisha.add("08:04 PM\n");
        StringArrayisha.add("08:04 PM\n");
        StringArrayisha.add("08:05 PM\n");
        StringArrayisha.add("08:05 PM\n");
        StringArrayisha.add("08:06 PM\n");
        StringArrayisha.add("08:06 PM\n");
        StringArrayisha.add("08:07 PM\n");
        StringArrayisha.add("08:07 PM\n");
        StringArrayisha.add("08:08 PM\n");
        StringArrayisha.add("08:08 PM\n");
        StringArrayisha.add("08:09 PM\n");
        StringArrayisha.add("08:09 PM\n");

    }



}
