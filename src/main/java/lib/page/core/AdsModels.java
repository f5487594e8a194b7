/*
 * A bean with a getter and setter for each of four fields, all null until set or filled by Gson.
 * The nested AdModel adds nothing to AdModels.AdModel and only names the maps' value type.
 */
package lib.page.core;

import java.util.Map;

/**
 * The ad list read from the ad CMS (Gson) or built from the local resource lists.
 */
public class AdsModels {
    private String adList;
    private Map<String, AdModel> adMap;
    private String adTypes;
    private Map<String, AdModel> adModelMap;

    public String getAdList() {
        return adList;
    }

    public void setAdList(String adList) {
        this.adList = adList;
    }

    public Map<String, AdModel> getAdMap() {
        return adMap;
    }

    public void setAdMap(Map<String, AdModel> adMap) {
        this.adMap = adMap;
    }

    public String getAdTypes() {
        return adTypes;
    }

    public void setAdTypes(String adTypes) {
        this.adTypes = adTypes;
    }

    public Map<String, AdModel> getAdModelMap() {
        return adModelMap;
    }

    public void setAdModelMap(Map<String, AdModel> adModelMap) {
        this.adModelMap = adModelMap;
    }

    public static class AdModel extends AdModels.AdModel {
    }
}
