/*
 * ViewModel whose loaders each start a request on the data source held by the DataManager
 * singleton and return a new ResultLiveData at once. The callback posts the result into it with
 * postResult, so observers see the value only after the data source answers. Each call creates its
 * own LiveData, so separate loads do not share results.
 */
package app.viewmodel;

import app.data.DataManager;
import app.data.Result;
import app.lifecycle.ResultLiveData;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ResultCallback;

public class DataViewModel extends ViewModel {

    public LiveData loadWithContext(Context context, String token, String count) {
        ResultLiveData mediatorLiveData = new ResultLiveData();
        // context, token and count are passed unchanged to fetch.
        DataManager.getInstance().getDataSource().fetch(context, token, count, new ResultCallback() {
            @Override
            public void onResult(Result data) {
                mediatorLiveData.postResult(data);
            }
        });
        return mediatorLiveData;
    }

    public LiveData loadAll() {
        ResultLiveData mediatorLiveData = new ResultLiveData();
        // Same pattern, but with no arguments for the data source beyond the callback.
        DataManager.getInstance().getDataSource().fetchAll(new ResultCallback() {
            @Override
            public void onResult(Result data) {
                mediatorLiveData.postResult(data);
            }
        });
        return mediatorLiveData;
    }

    public LiveData loadByName(Context context, String token) {
        ResultLiveData mediatorLiveData = new ResultLiveData();
        // Same pattern, passing only context and token.
        DataManager.getInstance().getDataSource().fetchByName(context, token, new ResultCallback() {
            @Override
            public void onResult(Result data) {
                mediatorLiveData.postResult(data);
            }
        });
        return mediatorLiveData;
    }
}
