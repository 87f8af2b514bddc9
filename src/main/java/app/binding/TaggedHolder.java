/*
 * Packs several unrelated jobs into one class: a token-fetch continuation, a database-helper
 * provider, a view binding, a media extractor chooser and a holder of request bundles. The int tag
 * records which constructor filled the object, and primary, secondary and tertiary mean something
 * different in each role, so a method only works on an object built for it. sniffExtractor stores
 * the chosen extractor and the current input in the fields, and getDuration reads that input back.
 */
package app.binding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.assam.edu.R;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import calls.TaggedCall;
import callbacks.TaggedCallback;
import functions.FunctionsClient;
import handlers.ResultHandler;
import instanceid.FirebaseInstanceId;
import instanceid.RequestTracker;
import instanceid.StoredToken;
import instanceid.TokenResult;
import javax.inject.Provider;
import persistence.DatabaseHelper;
import source.ExtractorHolder;

public final class TaggedHolder implements Provider,ExtractorHolder,Continuation,ResultHandler {
public final int tag;
	public Object primary, secondary, tertiary;

	@Override
	public Object then(final Task previous) {
		final FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.primary;
		final String entity = (String) this.secondary;
		final String scope = (String) this.tertiary;
		Objects.requireNonNull(firebaseInstanceId);
		final String instanceId = FirebaseInstanceId.getIdWithoutTriggeringSync();
		final StoredToken token = FirebaseInstanceId.getTokenWithoutTriggeringSync(entity, scope);
		// When the stored token needs no refresh, its value is returned at once and no request is
		// made or shared.
		if (!firebaseInstanceId.tokenNeedsRefresh(token)) {
			
			return Tasks.forResult(new TokenResult(token.value));
		}
		final RequestTracker tracker = firebaseInstanceId.requestTracker;
		// The call object is built on every path past the refresh check, but start is only called
		// when no pending task exists for the pair.
		final TaggedCall request = new TaggedCall(firebaseInstanceId, instanceId, entity, scope, 8);
		// Requests for the same pair share one pending result
		synchronized (tracker) {
			// android.util.Pair compares both members with equals, so a fresh pair with the same
			// entity and scope finds the earlier entry.
			final Pair<String, String> pair = new Pair<String, String>(entity, scope);
			Task pending = (Task) tracker.pending.getOrDefault(pair, null);
			if (pending != null) {
				// The message is only built when the debug level is enabled.
				if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
					String value = String.valueOf(pair);
					// The builder capacity is the pair text length plus 29, the exact length of
					// the prefix, so no resize is needed; the other branch uses 24 for its shorter
					// prefix.
					Log.d("FirebaseInstanceId", new StringBuilder(value.length() + 29).append("Joining ongoing request for: ").append(value).toString());
				}
			} else {
				if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
					String value2 = String.valueOf(pair);
					Log.d("FirebaseInstanceId", new StringBuilder(value2.length() + 24).append("Making new request for: ").append(value2).toString());
				}
				// The new task continues on the tracker's executor with a callback given the
				// tracker and the pair, and is stored while the lock is still held, so a
				// concurrent caller joins it.
				pending = request.start().continueWithTask(tracker.executor, new TaggedCallback(tracker, pair, 14));
				tracker.pending.put(pair, pending);
			}
			return pending;
		}
	}
	

	@NonNull
	public final ConstraintLayout getConstraintLayout() {
		// Every tag falls through to the same cast of primary, so the tag does not change the
		// result; getContainer below works the same way.
		switch(tag) {
		case 0: 
         
		case 1:
           return (ConstraintLayout) this.primary;
		
		case 2: break;
		case 3: break;
		case 4: break;
		case 5: break;
		case 6: break;
		case 7: break;
		case 8: break;
		}
      return (ConstraintLayout) this.primary;
      
	}

	public final LinearLayout getContainer() {
		switch(this.tag) {
		case 0: break;
		case 1: break;
		case 2: break;
		case 3: break;
		case 4: break;
		case 5: break;
		case 6: break;
		case 7: break;
		case 8: break;
		}
        return (LinearLayout) this.primary;
	}

	@NonNull
    public static TaggedHolder bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            
			
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title;
            TextView titleText = (TextView) com.paytm.pgsdk.e.K(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is stored as both primary and secondary and the title as tertiary, with tag
            // 5.
            return new TaggedHolder(root, root, titleText, 5);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

	@Override
	public final Object get() {
		// Each field must be a Provider; they are read in order for the context, the database name
		// and the version, and a new DatabaseHelper is made on every call.
		final Context context = (Context) ((Provider) primary).get();
	     String name = (String)((Provider) secondary).get();
	     int version = (Integer) ((Provider) tertiary).get();
	    
	   	
			return new DatabaseHelper(context, name, version);
		}	
	
	public TaggedHolder(Object primary,Object secondary,Object tertiary,int tag) {
		this.tag = tag;
		this.primary=primary;
		this.secondary=secondary;
		this.tertiary=tertiary;
	}
	 public final void sniffExtractor(DataReader dataReader, Uri uri, Map map, long position, long length, ExtractorOutput output) throws IOException {

		  // A new input is made and kept in tertiary on every call, even when an extractor was
		  // already chosen.
		  DefaultExtractorInput input = new DefaultExtractorInput(dataReader, position, length);  
		 this.tertiary= input;
	     // Once secondary holds an extractor, later calls skip both sniffing and init, so init
	     // runs only on the first call.
	     if (secondary != null) {
	       return;
	     }
	     Extractor[] extractors = ((ExtractorsFactory)primary).createExtractors(uri, map);
	      
	     // With one candidate it is taken without sniffing.
	     if (extractors.length == 1) {
	       this.secondary = extractors[0];
	     } else {
	       // Try each extractor until one recognises the stream
	       for (Extractor extractor : extractors) {
	         boolean sniffed;
	         try {
	           sniffed = extractor.sniff(input);
	           if (sniffed) {
	             this.secondary = extractor;
	           }
	         } catch (EOFException ex) {
	           // End of input during sniffing counts as not recognised, and the next extractor is
	           // tried.
	           sniffed = false;
	         } catch (Throwable ex) {
	           // Sniffing may only peek: either an extractor was chosen or the read position is
	           // still the start position; the peek is reset before the error is rethrown.
	           Assertions.checkState(this.secondary != null || input.getPosition() == position);
	           input.resetPeekPosition();
	           throw ex;
	         }
	         if (sniffed) {
	           input.resetPeekPosition();
	           break;
	         }
	         Assertions.checkState(this.secondary != null || input.getPosition() == position);
	         input.resetPeekPosition();
	       }
	       if (secondary == null) {
	         StringBuilder builder = android.support.v4.media.c_2.g("None of the available extractors (");
	         StringBuilder names = new StringBuilder();
	         // Joins the simple class names with ", " and no trailing separator, so extractors A
	         // and B give "A, B"; an empty array reaches here too, with no names.
	         for (int i = 0; i < extractors.length; i++) {
	           names.append(extractors[i].getClass().getSimpleName());
	           if (i < extractors.length - 1) {
	             names.append(", ");
	           }
	         }
	         String message = builder.append(names.toString()).append(") could read the stream.").toString();
	         Objects.requireNonNull(uri);
	         throw new UnrecognizedInputFormatException(message, uri);
	       }
	     } 
	     ((Extractor)secondary).init(output);
	}
	 
	 public TaggedHolder() {
		 this.tag=15;
	 }
	 public TaggedHolder(ExtractorsFactory factory) {
		    tag=12;
		    primary= factory;
		    
	 }
	 /**
	  * Tag 13: secondary is a Bundle with the app's API key and a nested parameters Bundle, which
	  * tertiary also keeps.
	  */
	 public TaggedHolder(FunctionsClient functionsClient){
		     this.tag=13;
		     primary=functionsClient;
		      Bundle bundle = new Bundle();
		      secondary=bundle;
		      FirebaseApp app = functionsClient.app;
		     // getOptions fails once the app has been deleted.
		     ((Bundle)secondary).putString("apiKey", app.getOptions().getApiKey());
		    
		    Bundle parameters = new Bundle();
		    tertiary=parameters;
		    ((Bundle)secondary).putBundle("parameters", parameters);    
		      
		    
		 }
	 /**
	  * Returns the read position of the latest input made by sniffExtractor, or -1 before any
	  * call.
	  */
	 public final long getDuration() {
		    Object input;
		    return (input = tertiary) != null ? ((ExtractorInput)input).getPosition() : -1L;
		  }		

	
	
}
