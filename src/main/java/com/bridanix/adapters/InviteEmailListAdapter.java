package com.bridanix.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.InviteEmailModel;
import com.bridanix.utility.CircularImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Adapter for InviteEmailFragment.
 * This adapter show the name and email address(if name is not available, 
 * email address is shown in place of name) of contacts from the contact list of the device 
 * which has email address.
 */
public class InviteEmailListAdapter extends BaseAdapter {
  
  private ArrayList<InviteEmailModel> arryListEmailFriends;
  private Activity context;
  
  // Constructor
  public InviteEmailListAdapter(Activity context) {
    this.context = context;
    
    // The getter returns this same field, so setarryListEmailFriends must supply the list before
    // getCount is called.
    arryListEmailFriends = getarryListEmailFriends();
    
  }
  
  @Override
  public int getCount() {
    return arryListEmailFriends.size();
  }
  
  /**
   * Rows are not exposed through getItem or getItemId. Callers read them through the list getter.
   */
  @Override
  public Object getItem(int position) {
    return null;
  }
  
  @Override
  public long getItemId(int position) {
    return 0;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolderItem viewHolder;
    
    // convertView = null.
    if(convertView == null) {
      
      // Inflating against parent without attaching applies the row's layout params. The ListView
      // adds the row itself.
      convertView = context.getLayoutInflater( ).inflate(R.layout.invite_detail_row_item, parent, false);
      
      viewHolder = new ViewHolderItem( );
      viewHolder.imgInviteDetail = ( CircularImageView ) convertView.findViewById(R.id.imgInviteDetail);
      viewHolder.txtInviteTextEmail = ( TextView ) convertView.findViewById(R.id.txtInviteTextEmail);
      viewHolder.chkInviteFriend = ( CheckBox ) convertView.findViewById(R.id.chkInviteFriend);
      // The context must be a BridaNixAppActivity, or this cast throws.
      viewHolder.txtInviteTextEmail.setTypeface(( ( BridaNixAppActivity ) context ).customFontRegularOpen);
     
      convertView.setTag(viewHolder);
      
    } else {
      
      viewHolder = ( ViewHolderItem ) convertView.getTag( );
    }
    
    // For showing the list name and email address(if name is not available,
    // email address is shown in place name) on the screen.
    if(( arryListEmailFriends.get(position).getName() != null ) && ( arryListEmailFriends.get(position).getName().trim().length() > 0 )) {
      viewHolder.txtInviteTextEmail.setText(arryListEmailFriends.get(position).getName());
    } else {
      viewHolder.txtInviteTextEmail.setText(arryListEmailFriends.get(position).getEmailId( ));
    }
    
    // For setting the status (Checked or Unchecked).
    viewHolder.chkInviteFriend.setChecked(arryListEmailFriends.get(position).getCheckStatus( ));
    
    // A null or blank photo URI shows the guest picture. If loading throws, the error is
    // printed and the guest picture is shown.
    try {
      
      // For showing the image set in the contact list of the device.
      if(( arryListEmailFriends.get(position).getPhotoUri() != null ) && ( arryListEmailFriends.get(position).getPhotoUri().trim().length() > 0 ) ) {
        
        // The photo is decoded on the calling thread each time the row is bound, with no cache
        // between rows.
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver( ), Uri.parse(arryListEmailFriends.get(position).getPhotoUri( )));
        viewHolder.imgInviteDetail.setImageBitmap(bitmap);
       
      } else {
        viewHolder.imgInviteDetail.setImageResource(R.drawable.ic_guest_dp);
      }
      
    } catch (FileNotFoundException e) {
      e.printStackTrace( );
      viewHolder.imgInviteDetail.setImageResource(R.drawable.ic_guest_dp);
    } catch (IOException e) {
      e.printStackTrace( );
      viewHolder.imgInviteDetail.setImageResource(R.drawable.ic_guest_dp);
    }
    
    return convertView;
  }
  
  
  public ArrayList<InviteEmailModel> getarryListEmailFriends() {
    return arryListEmailFriends;
  }
  
  /**
   * This only swaps the reference, so call notifyDataSetChanged afterwards to redraw.
   */
  public void setarryListEmailFriends(ArrayList<InviteEmailModel> arryListEmailFriends) {
    this.arryListEmailFriends = arryListEmailFriends;
  }
  
  class ViewHolderItem {
    private CircularImageView imgInviteDetail;
    private CheckBox          chkInviteFriend;
    private TextView          txtInviteTextEmail;
  }
}
