/*
 * Fills a list view with one row per trusted person, showing a round profile photo, a username, a
 * display name and optional verified, corporate and badge markers. The rows come from the list
 * passed to setArryListpeopleYouTrust. Both getCount and getView index into that list directly, so
 * it must be set before the view asks for rows. Profile photos go through the shared image loader
 * with placeholder options built once in the constructor, while badge images use the loader's
 * defaults.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.PeopleYouTrustModel;
import com.bridanix.utility.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class PeopleYouTrustAdapter extends BaseAdapter
{
    /**
     * Holds a row's child views and is attached to the row as its tag, although getView builds a
     * new one on every call.
     */
    private class ViewHolderItem
    {
        private ImageView       imageUserVerified;
        private ImageView       imgUserBadge;
        private CircularImageView imgYouTrustedMember;
        private TextView        txtPeopleKnowMsId;
        private TextView txtYouTrustedMember;
    }

    private ArrayList<PeopleYouTrustModel> arryListpeopleYouTrust;
    private Context    context;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;

    /**
     * The constructor assigns the list field from its own getter, so the field starts as null and
     * getCount would throw until setArryListpeopleYouTrust supplies a list.
     */
    public PeopleYouTrustAdapter(Context con)
    {
        context = con;
        arryListpeopleYouTrust = getArryListpeopleYouTrust();
        imageLoader = ImageLoader.getInstance();
        // The profile placeholder covers loading, a null or empty URI and a failed load. Images
        // are cached on disk only, decoded at RGB_565 and scaled exactly to the view.
        options = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_profile_picture)
                .showImageForEmptyUri(R.drawable.ic_profile_picture).showImageOnFail(R.drawable.ic_profile_picture)
                .imageScaleType(ImageScaleType.EXACTLY) .bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false)
                .cacheOnDisc(true).build();

    }

    @Override
    public int getCount()
    {
        return arryListpeopleYouTrust.size();
    }

    @Override
    public Object getItem(int position)
    {

        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A fresh row is inflated every time; convertView is not reused
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View rowView = inflater.inflate(R.layout.people_you_know_row_item, parent, false);
        ViewHolderItem viewholder = new ViewHolderItem();
        viewholder.imgYouTrustedMember = (CircularImageView) rowView.findViewById(R.id.imgYouTrustedMember);
        viewholder.txtYouTrustedMember = (TextView) rowView.findViewById(R.id.txtYouTrustedMember);
        viewholder.txtPeopleKnowMsId = (TextView) rowView.findViewById(R.id.txtPeopleKnowMsId);
        viewholder.imageUserVerified = (ImageView) rowView.findViewById(R.id.imageUserVerified);
        viewholder.imgUserBadge = rowView.findViewById(R.id.imgUserBadge);
        // The context must be a BridaNixAppActivity, which supplies the shared regular font.
        viewholder.txtPeopleKnowMsId.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
        viewholder.txtYouTrustedMember.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
        rowView.setTag(viewholder);
        setUserProfileImage(viewholder.imgYouTrustedMember,position);
        // Concatenating with an empty string turns a null username into the text "null" instead of
        // throwing.
        viewholder.txtPeopleKnowMsId.setText("" + arryListpeopleYouTrust.get(position).getUsername());

        // Only the value "1", in any letter case, counts as verified. Null or any other value
        // hides the tick with GONE, so it takes no space.
        if (arryListpeopleYouTrust.get(position).getUserVerified() != null
            && arryListpeopleYouTrust.get(position).getUserVerified()
        .equalsIgnoreCase("1"))
        {
            viewholder.imageUserVerified.setVisibility(View.VISIBLE);
        }
        else
        {
            viewholder.imageUserVerified.setVisibility(View.GONE);
        }

        // There is no else branch because every row is newly inflated, so a non-corporate row
        // simply keeps the drawables its layout declares.
        if (arryListpeopleYouTrust.get(position).getIsCorp() != null && arryListpeopleYouTrust.get(position).getIsCorp()
            .equalsIgnoreCase("1"))
        {
            viewholder.txtYouTrustedMember.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_corp_verified, 0);
        }

        // A full name made only of spaces, such as "   ", trims to length 0 and falls back to the
        // username.
        if (arryListpeopleYouTrust.get(position).getFullname() != null
            && arryListpeopleYouTrust.get(position).getFullname().trim().length() > 0)
        {
            viewholder.txtYouTrustedMember.setText(arryListpeopleYouTrust.get(position).getFullname());
        }
        else
        {
            viewholder.txtYouTrustedMember.setText(arryListpeopleYouTrust.get(position).getUsername());
        }

        // As with the corporate icon, a missing or blank badge leaves the badge view at whatever
        // visibility the layout declares.
        if (arryListpeopleYouTrust.get(position).getUserBadge() != null
            && arryListpeopleYouTrust.get(position).getUserBadge().trim().length() > 0)
        {

            // The badge URL is the image server resource string with the badge value appended
            // directly; no separator is added.
            String imageUrl = context.getResources().getString(R.string.imageserver)
                    + arryListpeopleYouTrust.get(position).getUserBadge();
            imageLoader.displayImage(imageUrl, viewholder.imgUserBadge);
            viewholder.imgUserBadge.setVisibility(View.VISIBLE);
        }

        return rowView;
    }

    private void setUserProfileImage(CircularImageView imgTrustedMember, int position )
    {

        // The photo URL is the user image path resource followed by the person's image extension
        // value. A null extension appends the text "null".
        String imageUrl = context.getResources().getString(R.string.userimagepath)
                + arryListpeopleYouTrust.get(position).getImageExtension();
        imageLoader.displayImage(imageUrl, imgTrustedMember, options );
    }

    public ArrayList<PeopleYouTrustModel> getArryListpeopleYouTrust()
    {
        return arryListpeopleYouTrust;
    }

    public void setArryListpeopleYouTrust(ArrayList<PeopleYouTrustModel> arryListpeopleYouTrust)
    {
        // Stores the caller's list reference without calling notifyDataSetChanged, so a visible
        // list must be notified separately after it is replaced.
        this.arryListpeopleYouTrust = arryListpeopleYouTrust;
    }

}
