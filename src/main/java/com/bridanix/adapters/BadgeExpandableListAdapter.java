/*
 * Feeds an expandable list of badges, where each group row shows a badge's title, lock icon and
 * arrow, and its single child shows the badge's details, expert categories and progress circles.
 * Data comes from the list given to setArryBadgeList, and both view methods read the entry at
 * groupPosition. Both inflate fresh layouts on every call without reusing convertView. The counter
 * isCircleAnimated is shared between them: getGroupView raises it for each expanded header it
 * draws, and getChildView animates its circles only while it equals 1. Images go through the
 * shared ImageLoader with one set of display options built in the constructor.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.bridanix.R;
import com.bridanix.activity.BridaNixAppActivity;
import com.bridanix.models.statisticsModel.BadgeDetailsModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class BadgeExpandableListAdapter extends BaseExpandableListAdapter
{
	/**
	 * Used for inflating layouts, for reading resources and, through a cast, for the host
	 * activity's custom font.
	 */
	private Activity context;
	private ArrayList<BadgeDetailsModel> arryBadgeList;
	private ImageLoader imageLoader;
	private DisplayImageOptions options = null;
	/**
	 * Matches the four circle views in circle_graph_layout, so graph entries past the fourth are
	 * not shown.
	 */
	private int MAX_CIRCLE_LENGTH = 4;
	/**
	 * Counts the expanded headers drawn over the adapter's whole life, not per group. Circles
	 * animate over 1500 ms only while it equals 1, so only the first expanded drawing gets the
	 * animation, and later drawings set their values with duration 0.
	 */
	private int isCircleAnimated = 0;
	/**
	 * Used as the placeholder image while loading, for an empty URI and on failure.
	 */
	private int DEFAULT_IMAGE_ERROR = 0;
	
	public BadgeExpandableListAdapter(Activity context)
	{
		this.context = context;
		// The getter returns the field itself, which is still null here, so the list stays null
		// until setArryBadgeList supplies one, and getGroupCount would throw before that.
		this.arryBadgeList = getArryBadgeList();
		this.imageLoader = ImageLoader.getInstance();
		// Caching in memory and on disk lets images already fetched reappear without another
		// download when rows are inflated again.
		this.options = new DisplayImageOptions.Builder().showImageOnLoading(DEFAULT_IMAGE_ERROR)
				.showImageForEmptyUri(DEFAULT_IMAGE_ERROR)
				.showImageOnFail(DEFAULT_IMAGE_ERROR).cacheInMemory(true)
				.cacheOnDisk(true).build();	
	}
	
	public ArrayList<BadgeDetailsModel> getArryBadgeList() {
		return arryBadgeList;
	}

	/**
	 * Stores the caller's list itself, not a copy, and the view methods read from it by group
	 * position.
	 */
	public void setArryBadgeList(ArrayList<BadgeDetailsModel> arryBadgeList) {
		this.arryBadgeList = arryBadgeList;
	}

	@Override
	public int getGroupCount() 
	{
		// One group per badge.
		return arryBadgeList.size();
	}

	/**
	 * Returns a constant instead of the badge, because the view methods read arryBadgeList
	 * directly.
	 */
	@Override
	public Object getGroup(int groupPosition) {
		return 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	/**
	 * Builds a new header from the badge at groupPosition on each call. If any step throws, the
	 * exception is dropped and the partly filled view is returned, or null if inflation failed.
	 */
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) 
	{
		View expandableListItemView=null;
		try 
		{
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			expandableListItemView = layoutInflater.inflate(R.layout.expandable_list_header, parent, false);
			
			TextView txtBadgeTitle = (TextView)expandableListItemView.findViewById(R.id.txtBadgeTitle);
			ImageView imgUpArrow=(ImageView)expandableListItemView.findViewById(R.id.imgUpArrow);
			
			// The cast requires the host activity to be a BridaNixAppActivity. Otherwise the
			// ClassCastException is swallowed and the title and lock keep their layout defaults.
			txtBadgeTitle.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			
			txtBadgeTitle.setText(arryBadgeList.get(groupPosition).getBadgeName());
			
			//lock status
			ImageView imgLock = (ImageView)expandableListItemView.findViewById(R.id.imgLock);
			// A lock status of "0", in any case, hides the lock and any other value shows it. A
			// null status throws, which leaves the lock at its layout default.
			if(arryBadgeList.get(groupPosition).getLockStatus().equalsIgnoreCase("0"))
			{
				imgLock.setVisibility(View.GONE);
			}
			else
			{
				imgLock.setVisibility(View.VISIBLE);
			}
			
			//active group expanded..
			if (isExpanded) 
			{
				// Expanded headers keep the layout's arrow image turned upside down, while
				// collapsed headers swap in the down arrow instead.
				imgUpArrow.setRotation(180);
				
				// Raised on every expanded drawing, including redraws of the same group.
				isCircleAnimated = isCircleAnimated +1;
			}
			else
			{
				imgUpArrow.setImageResource(R.drawable.ic_down);
			}
		} catch (Exception e) 
		{
		}
		
		
		return expandableListItemView;
	}

	@Override
	public int getChildrenCount(int groupPosition) 
	{
		// Each badge has exactly one child, the detail view built by getChildView.
		return 1;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent)
	{
		//Statistics String data
		TextView txtBadgeName;
		TextView txtBadgeDesc;
		TextView txtUnlock;
		TextView txtUnlockDesc;
		TextView txtExpert;
		//data expert in next row
		TextView txtGetting;
		
		//statistics Graph
		TextView txtDataName;
		TextView txtCircleText1;
		TextView txtCircleText2;
		TextView txtCircleText3;
		TextView txtCircleText4;
		TextView txtReview;
		TextView txtTips;
		TextView txtLikes;
		TextView txtProfile;
		
		View statisticsRow = null;
		try 
		{
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			statisticsRow = layoutInflater.inflate(R.layout.statistics_row_item, parent, false);
			
			ImageView imgBadgeHead = (ImageView)statisticsRow.findViewById(R.id.imgBadgeHead);
			
			txtBadgeName = (TextView)statisticsRow.findViewById(R.id.txtBadgeName);
			txtBadgeDesc = (TextView)statisticsRow.findViewById(R.id.txtBadgeDesc);
			txtUnlock = (TextView)statisticsRow.findViewById(R.id.txtUnlock);
			txtUnlockDesc = (TextView)statisticsRow.findViewById(R.id.txtUnlockDesc);
			txtExpert = (TextView)statisticsRow.findViewById(R.id.txtExpert);
			txtGetting = (TextView)statisticsRow.findViewById(R.id.txtGetting);
			
			txtBadgeName.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			txtBadgeDesc.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			txtUnlock.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			txtUnlockDesc.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			txtExpert.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			txtGetting.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
			
			txtBadgeName.setText(arryBadgeList.get(groupPosition).getBadgeName());
			// Description and criteria are parsed as HTML, so their tags render as formatting.
			txtBadgeDesc.setText(Html.fromHtml(arryBadgeList.get(groupPosition).getDescription()));
			txtUnlockDesc.setText(Html.fromHtml(arryBadgeList.get(groupPosition).getCriteria()));
			
			//Load Image
			loadBadgeImage(context.getResources().getString(R.string.imageserver)+arryBadgeList.get(groupPosition).getBadgeImage(),imgBadgeHead);
			
			//All Expert string
			if(arryBadgeList.get(groupPosition).getExpertDataList()!=null)
			{
				// The expert header and the status line are shown only when the list has entries;
				// otherwise they keep their layout visibility.
				if(arryBadgeList.get(groupPosition).getExpertDataList().size()>0)
				{
					txtExpert.setVisibility(View.VISIBLE);
					txtGetting.setVisibility(View.VISIBLE);
					txtExpert.setText(arryBadgeList.get(groupPosition).getExpertTitle());
					
					for(int i=0;i<arryBadgeList.get(groupPosition).getExpertDataList().size();i++)
					{
						try 
						{
							View expertRowItem = null;
							expertRowItem = layoutInflater.inflate(R.layout.expert_row, parent, false);
							
							TextView txtCatName = (TextView)expertRowItem.findViewById(R.id.txtCatName);
							ImageView imgCatImg=(ImageView)expertRowItem.findViewById(R.id.imgCatImg);
							
							//set typeFace
							txtCatName.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							
							//find linear experts..
							LinearLayout linearExperts=(LinearLayout)statisticsRow.findViewById(R.id.linearExperts);
							
							txtCatName.setText(arryBadgeList.get(groupPosition).getExpertDataList().get(i).getBadgeName());
							
							//Load image..
							loadBadgeImage(context.getResources().getString(R.string.imageserver)+arryBadgeList.get(groupPosition).getBadgeImage(),imgCatImg);
							
							linearExperts.addView(expertRowItem);
						} catch (Exception e) 
						{
							e.toString();
						}
					}
				}
			}
			
			//statistics data List
			if(arryBadgeList.get(groupPosition).getStatisticsDataList()!=null)
			{
				if(arryBadgeList.get(groupPosition).getStatisticsDataList().size()>0)
				{
					for(int i=0;i<arryBadgeList.get(groupPosition).getStatisticsDataList().size();i++)
					{
						try 
						{
							//circle_graph_layout
							View circleGraphRow = null;
							circleGraphRow = layoutInflater.inflate(R.layout.circle_graph_layout, parent, false);
							
							txtDataName = (TextView)circleGraphRow.findViewById(R.id.txtDataName);
							
							txtCircleText1 = (TextView)circleGraphRow.findViewById(R.id.txtCircleText1);
							txtCircleText2 = (TextView)circleGraphRow.findViewById(R.id.txtCircleText2);
							txtCircleText3 = (TextView)circleGraphRow.findViewById(R.id.txtCircleText3);
							txtCircleText4 = (TextView)circleGraphRow.findViewById(R.id.txtCircleText4);
							
							txtReview = (TextView)circleGraphRow.findViewById(R.id.txtReview);
							txtTips = (TextView)circleGraphRow.findViewById(R.id.txtTips);
							txtLikes = (TextView)circleGraphRow.findViewById(R.id.txtLikes);
							txtProfile = (TextView)circleGraphRow.findViewById(R.id.txtProfile);
							
							//Set Type Face
							txtDataName.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtCircleText1.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtCircleText2.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtCircleText3.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtCircleText4.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtReview.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtTips.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtLikes.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							txtProfile.setTypeface(((BridaNixAppActivity)context).customFontRegularOpen);
							
							//graph circle initialized..
							final CircleProgressView circleView1 = (CircleProgressView)circleGraphRow.findViewById(R.id.circleView1);
							final CircleProgressView circleView2 = (CircleProgressView)circleGraphRow.findViewById(R.id.circleView2);
							final CircleProgressView circleView3 = (CircleProgressView)circleGraphRow.findViewById(R.id.circleView3);
							final CircleProgressView circleView4 = (CircleProgressView)circleGraphRow.findViewById(R.id.circleView4);
							
							//progress Bar
							ProgressBar playerExpBar = (ProgressBar)circleGraphRow.findViewById(R.id.player_exp_bar);
							
							//in the next line circle Graph statistics Data..
							LinearLayout linearStatistics = (LinearLayout)statisticsRow.findViewById(R.id.linearStatistics);
							 
							txtDataName.setText(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getName());
							int graphListLength=arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().size();
							
							// The status line depends only on the group's position: groups 0 to 3
							// get fixed phrases, and later groups keep the layout text. It is
							// rewritten for each statistics entry and is set only when the
							// statistics list has entries.
							if(groupPosition==0)
							{
								txtGetting.setText("- Almost there..");
							}
							else if(groupPosition==1)
							{
								txtGetting.setText("- Getting there");
							}
							else if(groupPosition==2)
							{
								txtGetting.setText("- Yet to unlock");
							}
							else if(groupPosition==3)
							{
								txtGetting.setText("- Reaching your goal");
							}
							
							// An empty graph list leaves all four circles and the progress bar at
							// their layout defaults.
							if(graphListLength>0)
							{
								float totalRemainingPercent = 0;
								
								//graph Ratio
								float graphValue1 = 0;
								// Each pass fills one circle slot. If the entry exists, its title,
								// text and value are set and its ratio is added to graphValue1;
								// otherwise the slot's label, text and circle are hidden. For
								// example, 2 entries fill slots 0 and 1 and hide slots 2 and 3.
								for(int j=0;j<MAX_CIRCLE_LENGTH;j++)
								{
									if(j==0 )
									{
										if(j<graphListLength)
										{
											//first id for review..
											txtReview.setText(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(0).getTitle());
											final String actualCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(0).getActualCount();
											final String totalCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(0).getTotalCount();
											// A total of "0" gives 0.
											// Unparsable strings throw NumberFormatException.
											float circle1Percent = countRatio(actualCount, totalCount);
											
											// An isRatio of "1" shows the raw counts, such as
											// "3/4". Otherwise the ratio is truncated to a whole
											// percent, so 3 of 4 gives "75%" and 2 of 3 gives
											// "66%".
											if(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(0).getIsRatio().equalsIgnoreCase("1"))
											{
												txtCircleText1.setText((actualCount+"/"+totalCount));
											}
											else
											{
												txtCircleText1.setText((int)(circle1Percent*100)+"%");
											}
											
											//circle graph animated..
											if(isCircleAnimated==1)
											{
												// The circle value is on a percent scale, for
												// example 75 for 3 of 4.
												circleView1.setValueAnimated((circle1Percent*100),1500);
											}
											else
											{
												circleView1.setValueAnimated((circle1Percent*100),0);
											}
											circleView1.setShowTextWhileSpinning(false);
											
											graphValue1= graphValue1 + circle1Percent;
										}
										else
										{
											txtReview.setVisibility(View.GONE);
											txtCircleText1.setVisibility(View.GONE);
											circleView1.setVisibility(View.GONE);
										}
									}
									else if(j==1)
									{
										if(j<graphListLength)
										{
											//tips
											txtTips.setText(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(1).getTitle());
											
											final String actualCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(1).getActualCount();
											final String totalCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(1).getTotalCount();
											float circle2Percent = countRatio(actualCount, totalCount);
											
											if(isCircleAnimated==1)
											{
												circleView2.setValueAnimated((circle2Percent*100),1500);
											}
											else
											{
												circleView2.setValueAnimated((circle2Percent*100),0);
											}
											circleView2.setShowTextWhileSpinning(false);
											
											if(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(1).getIsRatio().equalsIgnoreCase("1"))
											{
												txtCircleText2.setText((actualCount+"/"+totalCount));
											}
											else
											{
												txtCircleText2.setText((int)(circle2Percent*100)+"%");
											}
											
											graphValue1= graphValue1 + circle2Percent;
										}
										else
										{
											txtTips.setVisibility(View.GONE);
											txtCircleText2.setVisibility(View.GONE);
											circleView2.setVisibility(View.GONE);
										}
									}
									else if(j==2)
									{
										if(j<graphListLength)
										{
											//likes
											txtLikes.setText(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(2).getTitle());
											
											final String actualCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(2).getActualCount();
											final String totalCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(2).getTotalCount();
											float circle3Percent = countRatio(actualCount, totalCount);
											
											if(isCircleAnimated==1)
											{
												circleView3.setValueAnimated((circle3Percent*100),1500);
											}
											else
											{
												circleView3.setValueAnimated((circle3Percent*100),0);
											}
											circleView3.setShowTextWhileSpinning(false);
											
											if(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(2).getIsRatio().equalsIgnoreCase("1"))
											{
												txtCircleText3.setText((actualCount+"/"+totalCount));
											}
											else
											{
												txtCircleText3.setText((int)(circle3Percent*100)+"%");
											}
											graphValue1= graphValue1 + circle3Percent;
										}
										else
										{
											txtLikes.setVisibility(View.GONE);
											txtCircleText3.setVisibility(View.GONE);
											circleView3.setVisibility(View.GONE);
										}
									}
									else if(j==3)
									{
										if(j<graphListLength)
										{
											//profile
											txtProfile.setText(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(3).getTitle());
											
											final String actualCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(3).getActualCount();
											final String totalCount = arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(3).getTotalCount();
											float circle4Percent = countRatio(actualCount, totalCount);
											
											if(isCircleAnimated==1)
											{
												circleView4.setValueAnimated((circle4Percent*100),1500);
											}
											else
											{
												circleView4.setValueAnimated((circle4Percent*100),0);
											}
											circleView4.setShowTextWhileSpinning(false);
											
											if(arryBadgeList.get(groupPosition).getStatisticsDataList().get(i).getGraphList().get(3).getIsRatio().equalsIgnoreCase("1"))
											{
												txtCircleText4.setText((actualCount+"/"+totalCount));
											}
											else
											{
												txtCircleText4.setText((int)(circle4Percent*100)+"%");
											}
											
											graphValue1= graphValue1 + circle4Percent;
										}
										else
										{
											txtProfile.setVisibility(View.GONE);
											txtCircleText4.setVisibility(View.GONE);
											circleView4.setVisibility(View.GONE);
										}
									}
								}
								
								// Divides by the number of shown entries. For example,
								// two entries at 0.5 and 1.0 give (1.5 / 2) * 100 = 75.
								totalRemainingPercent = ((graphValue1 / Math.min(graphListLength, MAX_CIRCLE_LENGTH)) * 100);
								
								//Show ProgressBar
								playerExpBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.green_progress));
								// The progress is truncated to an int, so a mean of 66.67 shows as
								// 66.
								playerExpBar.setProgress((int)totalRemainingPercent);	
							}
							
							// Added even when the graph list is empty, so the row still shows its
							// data name.
							linearStatistics.addView(circleGraphRow);
						} catch (Exception e) {
							e.toString();
						}
					}
				}
			}
			
		} catch (Exception e) 
		{
			e.toString();
		}
		// Null when inflating the detail row failed.
		return statisticsRow;
	}

	@Override
	public boolean hasStableIds() 
	{
		// Every id is 0, so ids cannot identify rows.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Detail rows do not take selection.
		return false;
	}
	/**
	 * Parses the total first, then the actual count, and returns actual / total with no upper
	 * clamp. For example, 5 of 4 gives 1.25, which is shown as 125%. A null count throws from
	 * parseFloat.
	 */
	private static float countRatio(String actualCount, String totalCount)
	{
		float total = Float.parseFloat(totalCount);
		float actual = Float.parseFloat(actualCount);
		return total == 0 ? 0 : actual / total;
	}
	/***LOAD BADGE IMAGE ***/
	private void loadBadgeImage(String fileUrl, ImageView badgeImageView)
	{
		// Loads the image asynchronously into the view, using the shared options.
		imageLoader.displayImage(fileUrl, badgeImageView,options);
	}
}
