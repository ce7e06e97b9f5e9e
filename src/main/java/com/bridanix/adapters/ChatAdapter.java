/*
 * Lists chat message strings in alternating bubbles: even positions use the right-hand row layout
 * and odd positions the left-hand one. Each bubble is stamped with today's date and limited to two
 * thirds of the screen width. setArryMessageList has to supply a list before the view asks for a
 * count.
 */
package com.bridanix.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridanix.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ChatAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> arryMessageList;
    private int screenWidth;
    private TextView chatText;
    private TextView timeStamp;

    public ChatAdapter(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
        // getArryMessageList returns this same field, which is still unset, so arryMessageList
        // stays null here.
        arryMessageList = getArryMessageList();


    }

    @Override
    public int getCount() {
        return arryMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if ((position % 2) == 0) {
            v = inflater.inflate(R.layout.chat_right_row, parent, false);
            chatText = v.findViewById(R.id.txtRightText);
            timeStamp = v.findViewById(R.id.txtRightTimeStamp);
        } else {
            v = inflater.inflate(R.layout.chat_row, parent, false);
            chatText = v.findViewById(R.id.txtMessageText);
            timeStamp = v.findViewById(R.id.txtTimeStamp);
        }

        String currentDate = new SimpleDateFormat("dd.MM.yyyy").format(Calendar.getInstance().getTime());

        // The integer division happens first, so a 1080 px screen gives 360 * 2 = 720 px.
        chatText.setMaxWidth((screenWidth / 3) * 2);
        chatText.setText(arryMessageList.get(position));
        timeStamp.setText(currentDate);

        return v;
    }

    public Bitmap decodeToBitmap(byte[] decodedByte) {
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    public ArrayList<String> getArryMessageList() {
        return arryMessageList;
    }

    public void setArryMessageList(ArrayList<String> arryMessageList) {
        this.arryMessageList = arryMessageList;
    }
}
