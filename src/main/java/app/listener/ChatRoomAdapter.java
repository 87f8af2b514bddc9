/*
 * Shows a course's chat rooms by name in single-line rows, with the rows held by an
 * AsyncListDiffer rather than a plain list. A new list given to the differ is compared with the
 * current one by room id and name, and only the changed rows are rebound.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ArgumentClickDispatcher;
import com.appx.core.model.FolderCourseChatRoomModel;

/** The chat rooms of a course, one row each; a tap on a row tells the listener (ArgumentClickDispatcher 12). */
public class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChatRoomClickListener listener;
    public final AsyncListDiffer<FolderCourseChatRoomModel> differ = new AsyncListDiffer<>(this,
            new DiffUtil.ItemCallback<FolderCourseChatRoomModel>() {
                @Override
                public boolean areItemsTheSame(FolderCourseChatRoomModel oldRoom, FolderCourseChatRoomModel newRoom) {
                    // Rooms match by id, so a room keeps its row when it is renamed; a null id
                    // throws here.
                    return oldRoom.getId().equals(newRoom.getId());
                }

                @Override
                public boolean areContentsTheSame(FolderCourseChatRoomModel oldRoom, FolderCourseChatRoomModel newRoom) {
                    // Only the name is shown, so only a name change needs a rebind. For example,
                    // room "5" renamed from "Maths" to "Algebra" is the same item with changed
                    // contents.
                    return oldRoom.getName().equals(newRoom.getName());
                }
            });

    public ChatRoomAdapter(ChatRoomClickListener listener) {
        this.listener = listener;
    }

    public interface ChatRoomClickListener {
        void onChatRoomClicked(FolderCourseChatRoomModel room);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why the bind casts itemView to
        // one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderCourseChatRoomModel room = differ.getCurrentList().get(position);
        ((TextView) holder.itemView).setText(room.getName());
        holder.itemView.setOnClickListener(new ArgumentClickDispatcher(this, room, 12));
    }

    @Override
    public int getItemCount() {
        // This is zero until a list has been submitted to the differ.
        return differ.getCurrentList().size();
    }
}
