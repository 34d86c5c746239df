/*
 * Writes a ConversationAdapter, a LinearLayoutManager and a ConversationViewModel into a
 * ConversationActivity through three independent static setters. Each assignment replaces the
 * previous value, and none checks for null.
 */
package co.norrilin.android.v2.ui.conversation;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter;

public final class ConversationActivity_MembersInjector {

  public static void setConversationAdapter(ConversationActivity instance, ConversationAdapter conversationAdapter) {
    instance.conversationAdapter = conversationAdapter;
  }

  public static void setLayoutManager(ConversationActivity instance, LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }

  public static void setViewModel(ConversationActivity instance, ConversationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
