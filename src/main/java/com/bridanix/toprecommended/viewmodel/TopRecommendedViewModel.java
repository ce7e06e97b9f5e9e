/*
 * Exposes the top-recommended header and article list as LiveData fed by repository callbacks.
 * Each getter starts a request and returns the same LiveData instance every time, so observers see
 * every later result. Header responses replace the header value. List pages are merged into one
 * growing list under a lock, and a generation counter discards pages that belong to a list a later
 * offset-0 request has restarted.
 */
package com.bridanix.toprecommended.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridanix.toprecommended.model.TopRecommendedHeaderModel;
import com.bridanix.toprecommended.model.TopRecommendedListData;
import com.bridanix.toprecommended.model.TopRecommendedListModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list LiveData carries every article loaded so far: offset "0" starts a new list, any other
 * offset appends the page, so paging callers may drop the returned LiveData.
 */
public class TopRecommendedViewModel extends ViewModel {

    private final TopRecommendedRepository topRecommendedRepository;
    /**
     * Keeps its previous value when a response has no body or no filter data, or when the request
     * fails.
     */
    private final MutableLiveData<TopRecommendedHeaderModel> header = new MutableLiveData<>();
    private final MutableLiveData<TopRecommendedListModel> list = new MutableLiveData<>();
    private final Object listLock = new Object();
    /**
     * Merged result of the current generation, used as the prefix when the next page is appended.
     */
    private TopRecommendedListModel latestList;
    /**
     * Incremented by each offset-0 request, and a response applies only if the value it captured
     * still matches. For example, offset 10 is requested in generation 1, then offset 0 starts
     * generation 2, so the late offset-10 response sees 1 != 2 and is dropped.
     */
    private int listGeneration;

    public TopRecommendedViewModel(TopRecommendedRepository topRecommendedRepository) {
        this.topRecommendedRepository = topRecommendedRepository;
    }

    public LiveData<TopRecommendedHeaderModel> getTopRecommendedHeader(String appVersion, String apiKey, String userId, Activity activity) {
        topRecommendedRepository.getTopRecommendedHeader(appVersion, apiKey, userId, activity, new Callback<TopRecommendedHeaderModel>() {
            @Override
            public void onResponse(Call<TopRecommendedHeaderModel> call, Response<TopRecommendedHeaderModel> response) {
                if (response.body() != null && response.body().getFilterData() != null)
                    header.postValue(response.body());
            }

            @Override
            public void onFailure(Call<TopRecommendedHeaderModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
        return header;
    }

    public LiveData<TopRecommendedListModel> getTopRecommendedList(String appVersion, String apiKey, String userId, String catId, String offset, Activity activity) {
        final int generation;
        synchronized (listLock) {
            if ("0".equals(offset))
                listGeneration++;
            generation = listGeneration;
        }
        // The offset is passed as the repository's rowCount argument.
        topRecommendedRepository.getTopRecommendedList(appVersion, apiKey, userId, catId, offset, activity, new Callback<TopRecommendedListModel>() {
            @Override
            public void onResponse(Call<TopRecommendedListModel> call, Response<TopRecommendedListModel> response) {
                TopRecommendedListModel page = response.body();
                if (page == null)
                    return;
                synchronized (listLock) {
                    if (generation != listGeneration)
                        return;
                    // Within one generation, pages are appended in the order their responses
                    // arrive.
                    TopRecommendedListModel old = "0".equals(offset) ? null : latestList;
                    List<TopRecommendedListData> items = new ArrayList<>();
                    if (old != null && old.getTopRecomList() != null)
                        items.addAll(old.getTopRecomList());
                    if (page.getTopRecomList() != null)
                        items.addAll(page.getTopRecomList());
                    // The page object carries the merged items and becomes latestList, so a null
                    // item list from the server becomes an empty list.
                    page.setTopRecomList(items);
                    latestList = page;
                    list.postValue(page);
                }
            }

            @Override
            public void onFailure(Call<TopRecommendedListModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
        return list;
    }
}
