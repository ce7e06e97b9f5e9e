package com.bridanix.intefaces;

public interface MemberSearchInterface {
    void memberSearchData(String response, String searchText);

    // DownloadMemberSearch reports under this name; the implementers define memberSearchData.
    default void onMemberSearch(String response, String searchText) {
        memberSearchData(response, searchText);
    }
}
