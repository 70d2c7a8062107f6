/*
 * Lists StatusDTO entries as numbered rows of text, each with a share icon on the right that opens
 * a popup of actions for that row's text. The constructor builds that popup once with three
 * actions, and every icon click rebinds its listener to the clicked row before showing it. The
 * actions either send the text to a share chooser, copy it to the clipboard and then share it, or
 * open MakerTextMain with the text as an extra. Row sizes come from the icon width passed in and
 * from CameraScreen.CAMERA_WIDTH.
 */
package com.zenlara.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlara.application.CameraScreen;
import com.zenlara.application.Logcat;
import com.zenlara.application.TextSizeScreen;
import com.zenlara.little.quotes.R;
import com.zenlara.little.quotes.StatusDTO;
import com.zenlara.little.quotes.text.MakerTextMain;
import com.zenlara.quickaction.ActionItem;
import com.zenlara.quickaction.QuickAction;

import java.util.ArrayList;

@SuppressLint("ViewHolder")
public class AdapterStatus extends ArrayAdapter<StatusDTO> {
    Activity context = null;
    ArrayList<StatusDTO> item = null;
    int layoutId;
    
    /**
     * Icon side in pixels; a sixth of it is used as horizontal padding for the row and its text.
     */
    private int WEITH;
    private QuickAction   quickAction;
    
    /**
     * Action ids that eventClick's listener switches on; eventQuickaction gives each one to a
     * single popup item.
     */
    private static final int ID_SMS            = 1;
    private static final int ID_SHARE          = 2;
    private static final int ID_CREATE_PHOTO   = 3;

    public AdapterStatus(Activity context, int weight, int layoutId,
            ArrayList<StatusDTO> item) {
        super(context, layoutId, item);
        this.context = context;
        this.WEITH = weight;
        this.layoutId = layoutId;
        this.item = item;
        // Must run before any eventClick, which uses the popup created here.
        eventQuickaction();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row view is inflated on every call and convertView is not reused, so each row's
        // layout, font and listener are set up from scratch.
        final View view = inflater.inflate(layoutId, null);

        int paddingPart = WEITH / 6;

        RelativeLayout relativeLayout_01 = (RelativeLayout) view
                .findViewById(R.id.item_01);
        relativeLayout_01.setPadding(paddingPart, 0, paddingPart, 0);

        /* TextView view 01 */
        TextView textView_01 = (TextView) view
                .findViewById(R.id.tv_funfact_item_01);

        // The text width is the screen width less the icon and one padding: with WEITH 60 the
        // padding is 10, leaving CAMERA_WIDTH - 70 pixels for the text.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                CameraScreen.CAMERA_WIDTH - (WEITH + paddingPart),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView_01.setPadding(0, 0, paddingPart, 0);
        textView_01.setLayoutParams(params1);

        /* ImageView View 01 */
        ImageView imageView_01 = (ImageView) view.findViewById(R.id.share_01);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                WEITH, WEITH);
        // Pins the icon to the right and centres it.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        imageView_01.setLayoutParams(params);

        // The row text is the position, a dot and a space, then the DTO's ID as a string; for
        // example, position 3 begins with "3. ".
        textView_01.setText(position + ". " + item.get(position).getID().toString());
        textView_01.setTextColor(0x99000000);
        
        // The screen density is passed to TextSizeScreen to get a size in pixels, which is why the
        // unit below is COMPLEX_UNIT_PX.
        float sizeNomal = context.getResources().getDisplayMetrics().density;
       float textSize = TextSizeScreen.textNomal(sizeNomal, 1.2f);
        textView_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        Typeface typeface;
        // If the font asset cannot be loaded, the error is only logged and the row keeps its
        // default typeface.
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/"
                    + 1 + ".ttf");
            textView_01.setTypeface(typeface);
        } catch (Exception e) {
            Logcat.e("bux\t", "e: " + e);
        }

        // Even rows get a faint translucent black background and odd rows a transparent one,
        // giving alternating stripes.
        if (position % 2 == 0) {
            relativeLayout_01.setBackgroundColor(Color.parseColor("#10000000"));
        } else {
            relativeLayout_01.setBackgroundColor(Color.parseColor("#00000000"));
        }

        // image event click
        imageView_01.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The string passed here is the same ID text that the row displays.
                eventClick(v, item.get(position).getID().toString());

            }
        });
        return view;
    }

    /**
     * 
     * method: event click item share.
     * 
     * @param arg0
     *            void
     */
    public void eventClick(View arg0, final String url)
    {

        // Shows the single shared popup anchored at the clicked icon, then replaces its listener
        // so the actions use this row's text rather than the text from an earlier click.
        quickAction.show(arg0);

        quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

            @Override
            public void onItemClick(QuickAction source, int pos, int actionId)
            {
                switch (actionId)
                {
                case ID_SMS:
                    quickAction.dismiss();
                    shareTextUrl(url);
                    break;

                // Copies the text to the clipboard and then also opens the share chooser for it.
                case ID_SHARE:
                    quickAction.dismiss();
                    ClipboardManager clipboard = (ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(url);
                    Toast.makeText(context, "Copy Completed.",
                            Toast.LENGTH_LONG).show();
                    shareTextUrl(url);
                    break;

                case ID_CREATE_PHOTO:
                    quickAction.dismiss();
                    // If starting the screen throws, nothing is shown to the user.
                    try {
                        Intent toolbarpicture = new Intent(context,
                                MakerTextMain.class);
                        toolbarpicture.putExtra("stt", url);
                        context.startActivity(toolbarpicture);
                    } catch (Exception ex) {
                    }
                    break;

                default:
                    break;
                }
            }
        });
    }

    /**
     * method: share url the setting app.
     * 
     * @param url
     *            void
     */
    public void shareTextUrl(String url)
    {
        // Sends the text as plain text with a fixed subject; the chooser is titled with the app
        // name.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, "Status: ");
        share.putExtra(Intent.EXTRA_TEXT, url);

        context.startActivity(Intent.createChooser(share, context
                .getString(R.string.app_name)));
    }

    /**
     * method: set event for item quikaction.
     * 
     * void
     */
    private void eventQuickaction()
    {

        ActionItem nextItem = new ActionItem(ID_SMS,
                context.getString(R.string.str_share_sms),
                context.getString(R.color.color_quickaction),

                context.getResources().getDrawable(R.drawable.ic_drawer));

        ActionItem nextItem1 = new ActionItem(ID_SHARE,
                context.getString(R.string.str_copy_share),
                context.getString(R.color.color_quickaction),

                context.getResources().getDrawable(R.drawable.ic_drawer));

        ActionItem nextItem2 = new ActionItem(ID_CREATE_PHOTO,
                context.getString(R.string.str_create_photo),
                context.getString(R.color.color_quickaction),

                context.getResources().getDrawable(R.drawable.ic_drawer));

        nextItem.setSticky(true);
        nextItem1.setSticky(true);
        nextItem2.setSticky(true);

        // The three items are added in id order.
        quickAction = new QuickAction(context, 21);

        quickAction.addActionItem(nextItem);
        quickAction.addActionItem(nextItem1);
        quickAction.addActionItem(nextItem2);
    }
}
