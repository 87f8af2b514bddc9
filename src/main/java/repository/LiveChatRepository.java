package repository;

import java.util.LinkedHashSet;
import java.util.Set;

/** The live chat of a class: who listens to its messages, and to its admin and pinned messages. */
public final class LiveChatRepository {
    /** A screen that shows the chat. */
    public interface ChatListener {
    }

    public final Set<ChatListener> liveChatListeners = new LinkedHashSet<>();
    public final Set<ChatListener> adminOrPinnedListeners = new LinkedHashSet<>();

    public void addLiveChatListener(ChatListener listener) {
        liveChatListeners.add(listener);
    }

    public void addAdminOrPinnedListener(ChatListener listener) {
        adminOrPinnedListeners.add(listener);
    }

    public void removeLiveChatListener(ChatListener listener) {
        liveChatListeners.remove(listener);
    }

    public void removeAdminOrPinnedListener(ChatListener listener) {
        adminOrPinnedListeners.remove(listener);
    }
}
