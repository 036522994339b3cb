/*
 * Runs one of nine coroutine bodies, chosen by $r8$classId, on the single object held in
 * mStartMacrobenchmark; e gets a fresh copy from m and runs its body p at once. The bodies create
 * a text classification session, pass a JSON object to NotebookShareKt.fromJson, release or hand
 * off a held object, delete an index file together with a keystore entry, and load two lists from
 * a plugin or skill store. The rest Base64-decode text, or check a downloaded APK's state, size
 * and SHA-256 hash before returning an install or settings intent.
 */
package app.render;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.textclassifier.TextClassificationManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.editor2.StateBundle;
import app.lesson.AiRouteSettings;
import app.lesson.PluginStore;
import app.lesson.StyleSkillStore;
import app.notes.NotebookShareKt;
import app.sync.NoteIndexStore;
import app.update.DownloadState;
import app.update.UpdateInfo;
import app.update.UpdateManager;
import app.webview.adapter.TextClassificationApi;

public final class SuspendTask extends L2.i_2 implements T2.e_2 {
   public final int $r8$classId;
   public final Object mStartMacrobenchmark;

   public SuspendTask(Object target, J2.c_2 completion, int classId) {
      super(2, completion);
      this.$r8$classId = classId;
      this.mStartMacrobenchmark = target;
   }

   @Override
   public final Object e(Object scope, Object continuation) {
      int classId = this.$r8$classId;
      e3.u_2 coroutineScope = (e3.u_2)scope;
      J2.c_2 completion = (J2.c_2)continuation;
      // Every branch runs a fresh copy from m right away. Ids 2 to 4 drop p's result and return
      // Unit, which is also what p returns for them.
      switch(classId) {
         case 0:
            return ((SuspendTask)this.m(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
         case 1:
            return ((SuspendTask)this.m(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
         case 2: {
            SuspendTask task = (SuspendTask)this.m(completion, coroutineScope);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
         case 3: {
            SuspendTask task = (SuspendTask)this.m(completion, coroutineScope);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
         case 4: {
            SuspendTask task = (SuspendTask)this.m(completion, coroutineScope);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            task.p(unit);
            return unit;
         }
         case 5:
            return ((SuspendTask)this.m(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
         case 6:
            return ((SuspendTask)this.m(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
         case 7:
            return ((SuspendTask)this.m(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
         default:
            return ((SuspendTask)this.m(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
      }
   }

   @Override
   public final J2.c_2 m(J2.c_2 completion, Object value) {
      // Creates a new task with the same target and id for the given completion. value is ignored,
      // and any id above 7 becomes id 8.
      switch(this.$r8$classId) {
         case 0:
            return new SuspendTask((TextClassifierHelper)this.mStartMacrobenchmark, completion, 0);
         case 1:
            return new SuspendTask((JSONObject)this.mStartMacrobenchmark, completion, 1);
         case 2:
            return new SuspendTask((StateBundle)this.mStartMacrobenchmark, completion, 2);
         case 3:
            return new SuspendTask((r0.u_2)this.mStartMacrobenchmark, completion, 3);
         case 4:
            return new SuspendTask((AiRouteSettings)this.mStartMacrobenchmark, completion, 4);
         case 5:
            return new SuspendTask((PluginStore)this.mStartMacrobenchmark, completion, 5);
         case 6:
            return new SuspendTask((StyleSkillStore)this.mStartMacrobenchmark, completion, 6);
         case 7:
            return new SuspendTask((StringBuilder)this.mStartMacrobenchmark, completion, 7);
         default:
            return new SuspendTask((UpdateManager)this.mStartMacrobenchmark, completion, 8);
      }
   }

   @Override
   public final Object p(Object result) {
      try {
         int classId = this.$r8$classId;
         Object suspended = K2.a_2.COROUTINE_SUSPENDED;
         switch(classId) {
            case 0: {
               a.a_2.Z(result);
               TextClassifierHelper helper = (TextClassifierHelper)this.mStartMacrobenchmark;
               Context context = helper.context;
               EditAction host = helper.host;
               TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
               int ordinal = host.ordinal();
               String widgetType;
               // Ordinal 0 gives widget type edittext and ordinal 1 gives textview; any other
               // ordinal throws F2.d_2.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw new F2.d_2(0);
                  }
                  widgetType = "textview";
               } else {
                  widgetType = "edittext";
               }

               TextClassificationApi.ensureApi();
               // The new session is stored in helper.classifier and is also returned as the body's
               // result.
               return helper.classifier = manager.createTextClassificationSession(
                       TextClassificationApi.contextBuilder(context.getPackageName(), widgetType).build());
            }
            case 1: {
               a.a_2.Z(result);
               JSONObject json = (JSONObject)this.mStartMacrobenchmark;
               U2.j_2.c(json);
               return NotebookShareKt.fromJson(json, true);
            }
            case 2:
               a.a_2.Z(result);
               ((StateBundle)this.mStartMacrobenchmark).meta.release();
               return kotlin.Unit.INSTANCE;
            case 3:
               a.a_2.Z(result);
               r0.u_2.a((r0.u_2)this.mStartMacrobenchmark);
               return kotlin.Unit.INSTANCE;
            case 4: {
               a.a_2.Z(result);
               NoteIndexStore store = ((AiRouteSettings)this.mStartMacrobenchmark).routeStore;
               // Holding the store's lock keeps file deletion and key removal together, relative
               // to other code that synchronizes on the same store.
               synchronized(store) {
                  store.indexFile.delete();
                  // Also drop the key that protected the deleted file
                  KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                  // An AndroidKeyStore instance must be loaded, here with null parameters, before
                  // aliases can be queried or deleted. The entry is removed only when the alias is
                  // present.
                  keyStore.load(null);
                  if (keyStore.containsAlias("paperlab_direct_ai_config_v1")) {
                     keyStore.deleteEntry("paperlab_direct_ai_config_v1");
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
            case 5: {
               a.a_2.Z(result);
               PluginStore pluginStore = (PluginStore)this.mStartMacrobenchmark;
               ArrayList bundled = pluginStore.loadBundledPlugins();
               List installed = pluginStore.listInstalledPlugins();
               // Both lists are returned together in one F2.h_2, bundled first and installed
               // second; id 6 does the same with its two skill lists.
               return new F2.h_2(bundled, installed);
            }
            case 6: {
               a.a_2.Z(result);
               StyleSkillStore skillStore = (StyleSkillStore)this.mStartMacrobenchmark;
               ArrayList styleSkills = skillStore.loadStyleSkills();
               List savedSkills = skillStore.loadSavedSkills();
               return new F2.h_2(styleSkills, savedSkills);
            }
            case 7:
               a.a_2.Z(result);
               // Decodes the text accumulated in the StringBuilder using Base64 flag 0 and returns
               // the bytes.
               return Base64.decode(((StringBuilder)this.mStartMacrobenchmark).toString(), 0);
            default: {
               a.a_2.Z(result);
               UpdateManager updateManager = (UpdateManager)this.mStartMacrobenchmark;
               Context context = updateManager.context;
               File apkFile = updateManager.apkFile;
               kotlinx.coroutines.flow.StateFlow stateFlow = updateManager.stateFlow;
               UpdateInfo info = ((DownloadState)stateFlow.getValue()).info;
               // The checks run before any hashing: update info must exist, the state string must
               // equal ready, and the file must exist with exactly info.size bytes.
               if (info == null) {
                  throw new IllegalStateException("请先下载更新");
               }
               if (!((DownloadState)stateFlow.getValue()).state.equals("ready") || !apkFile.isFile() || apkFile.length() != info.size) {
                  throw new IllegalArgumentException("请先下载并校验更新包");
               }

               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               FileInputStream stream = new FileInputStream(apkFile);
               try {
                  // The file is hashed in 32768-byte chunks; read returns a negative count only at
                  // end of stream.
                  byte[] buffer = new byte[32768];
                  while(true) {
                     int read = stream.read(buffer);
                     if (read < 0) {
                        break;
                     }
                     digest.update(buffer, 0, read);
                  }
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     Q.b_2.h(stream, error);
                  }
               }
               stream.close();

               byte[] hash = digest.digest();
               // Hex-encode the digest
               StringBuilder builder = new StringBuilder();
               ((Appendable)builder).append((CharSequence)"");
               // The empty prefix, separator and suffix leave plain lowercase hex, two digits per
               // byte. For example, bytes 0x0a and 0xff give 0aff, and a SHA-256 digest gives 64
               // characters.
               int length = hash.length;
               int count = 0;
               for(int index = 0; index < length; ++index) {
                  byte value = hash[index];
                  ++count;
                  if (count > 1) {
                     ((Appendable)builder).append((CharSequence)"");
                  }
                  ((Appendable)builder).append((CharSequence)String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
               }
               ((Appendable)builder).append((CharSequence)"");
               // Any mismatch with info.sha256 throws before verifyPackage runs or an intent is
               // built.
               if (!U2.j_2.b(builder.toString(), info.sha256)) {
                  throw new IllegalArgumentException("更新包已改变，请重新下载");
               }

               UpdateManager.verifyPackage(updateManager, apkFile, info);
               Intent intent;
               // Without permission to request installs, the intent opens the unknown-sources
               // settings page for this package. Otherwise it views the APK through a FileProvider
               // URI whose authority is the package name plus .fileprovider, with flags one higher
               // than the settings intent's.
               if (!context.getPackageManager().canRequestPackageInstalls()) {
                  intent = (new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()))).addFlags(268435456);
               } else {
                  Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                  intent = (new Intent("android.intent.action.VIEW")).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457);
               }
               return intent;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable from a body, including checked ones from file or key store calls,
         // leaves p as the same object rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
