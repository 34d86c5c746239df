/*
 * Turns edits of an EditText into a stream of TextChangedEvent values, one per onTextChanged
 * callback, carrying its text, start, before and count arguments.
 */
package co.norrilin.android.rx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import co.norrilin.android.rx.event.TextChangedEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class Views {
  public static Observable<TextChangedEvent> textChanges(EditText editText) {
    // A PublishSubject emits only to current subscribers, so edits made before anyone subscribes
    // are dropped.
    final PublishSubject<TextChangedEvent> subject = PublishSubject.create();
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        subject.onNext(new TextChangedEvent(s, start, before, count));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // hide() exposes only the Observable side, so callers cannot push events into the subject.
    return subject.hide();
  }
}
