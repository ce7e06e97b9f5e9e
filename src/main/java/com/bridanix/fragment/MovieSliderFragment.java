/*
 * Shows one slide of a media slider: a plain image, or, for a video, a YouTube thumbnail with a
 * play icon that opens the video when tapped. The constructor stores the mode and URL and prepares
 * the image loader. onCreateView inflates the layout, then onActivityCreated finds the views, adds
 * the click listener in video mode and loads the image. In video mode loadImage keeps the given
 * link in originalPath for playback and replaces strUrl with a thumbnail URL.
 */
package com.bridanix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

public class MovieSliderFragment extends Fragment implements View.OnClickListener {

	private ImageView imgMovie, imgPlayIcon;
	private View movieSliderView;
	private boolean isVideos;
	private String strUrl;
	private DisplayImageOptions options;
	private ImageLoader imageLoader;
	private boolean isProductPhoto;
	private String originalPath;

	public MovieSliderFragment() {
	}

	public MovieSliderFragment(boolean isVideos, String url,
							   boolean isProductPhoto) {
		this.isVideos = isVideos;
		this.strUrl = url;
		this.isProductPhoto = isProductPhoto;
		// Loading, empty-URL and failed images all show the default movie drawable; images are
		// cached on disk but not in memory.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_default_movies)
				.showImageForEmptyUri(R.drawable.ic_default_movies)
				.showImageOnFail(R.drawable.ic_default_movies).cacheInMemory(false)
				.cacheOnDisk(true).build();

		imageLoader = ImageLoader.getInstance();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		movieSliderView = inflater.inflate(R.layout.layout_movie, null);

		return movieSliderView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initializeViews();
		// The play icon is clickable only for videos, because onClick plays originalPath, which
		// loadImage sets only in video mode.
		if (isVideos) {
			setListener();
		}
		loadImage();
	}

	private void setListener() {
		imgPlayIcon.setOnClickListener(this);
	}

	private void loadImage() {
		if (isVideos) {
			originalPath = strUrl;
			// The thumbnail fills the width and is 195dp tall on tablets, 175dp otherwise.
			if (getResources().getBoolean(R.bool.isTablet)) {
				imgMovie.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						CommonUtilities.dpToPx(195.0F, getActivity())));
			} else {
				imgMovie.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						CommonUtilities.dpToPx(175.0F, getActivity())));

			}
			imgPlayIcon.setVisibility(View.VISIBLE);
			// Embed links are split at CONSTANT_EMBED and other links at "youtu.be/"; the returned
			// code goes between the thumbnail host path and "/0.jpg".
			if (originalPath != null
					&& originalPath.contains(AppConstants.CONSTANT_EMBED)) {
				strUrl = "http://img.youtube.com/vi/"
						+ CommonUtilities.getYouTubeEmbedCode(originalPath,
								AppConstants.CONSTANT_EMBED) + "/0.jpg";
			} else {
				strUrl = "http://img.youtube.com/vi/"
						+ CommonUtilities.getYouTubeEmbedCode(originalPath,
								"youtu.be/") + "/0.jpg";
			}
		} else {
			imgPlayIcon.setVisibility(View.GONE);
			// FIT_CENTER shows the whole product photo inside the view.
			if (isProductPhoto) {
				imgMovie.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
		}

		loadImage(imgMovie, strUrl);

	}

	private void loadImage(ImageView imageView, String strImageUrl) {
		// prefer the disk-cached copy, otherwise load from the network
		if (strImageUrl != null && strImageUrl.trim().length() > 0) {
			File file = DiskCacheUtils.findInCache(strImageUrl,
					imageLoader.getDiskCache());

			if (file != null) {
				String imagePath = "file://" + file.getPath();
				imageLoader.displayImage(imagePath, imageView, options);
			} else {

				// Uses the strUrl field, which matches the parameter here because the only caller
				// passes strUrl.
				imageLoader.displayImage(strUrl, imageView, options);

			}

		}

	}

	private void initializeViews() {

		imgMovie = (ImageView) movieSliderView.findViewById(R.id.imgMovie);
		imgPlayIcon = (ImageView) movieSliderView
				.findViewById(R.id.imgPlayIcon);

	}

	@Override
	public void onClick(View v) {
		if (isVideos) {
			// Opens the original video link, not the thumbnail URL.
			CommonUtilities.openVideo(getActivity(), originalPath);
		}
	}
}
