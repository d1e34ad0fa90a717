/*
 * Holds a LiveData list of pending actions that each take a NavController, starting as an empty
 * LinkedList.
 */
package app.viewmodel.user;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObservableListHolder {

	public final MutableLiveData<List<Function1<androidx.navigation.NavController, Object>>> pending =
			new MutableLiveData<>(new LinkedList<>());
}
