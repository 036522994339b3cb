/*
 * Wraps one folder query as a suspend block that can be started with a continuation. The kind
 * chosen at construction picks what p returns. Kinds 0, 1 and 3 list the folder's documents, kind
 * 2 lists its children, and any other kind lists the children and keeps only folders. e makes a
 * fresh copy bound to the new continuation through m and runs it at once. Each run therefore reads
 * the same repository, folder URI and query.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FolderQueryLambda extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final NoteEditor repository;

    public final String folderUri;
    public final String query;

    public FolderQueryLambda(NoteEditor repository, String folderUri, String query, J2.c_2 continuation, int kind) {
        // Arity 2 matches e's two arguments, the first cast to e3.u_2 and the second to the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
        this.folderUri = folderUri;
        this.query = query;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is only cast. m ignores it too, so the result depends only on
                // the stored fields and kind.
                return ((FolderQueryLambda) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
            case 1:
                return ((FolderQueryLambda) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
            case 2:
                return ((FolderQueryLambda) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
            case 3:
                return ((FolderQueryLambda) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
            default:
                return ((FolderQueryLambda) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        switch (this.kind) {
            case 0: {
                final String currentQuery = this.query;
                return new FolderQueryLambda(this.repository, this.folderUri, currentQuery, continuation, 0);
            }
            case 1: {
                final String currentQuery = this.query;
                return new FolderQueryLambda(this.repository, this.folderUri, currentQuery, continuation, 1);
            }
            case 2: {
                final String currentQuery = this.query;
                return new FolderQueryLambda(this.repository, this.folderUri, currentQuery, continuation, 2);
            }
            case 3: {
                final String currentQuery = this.query;
                return new FolderQueryLambda(this.repository, this.folderUri, currentQuery, continuation, 3);
            }
            default: {
                final String currentQuery = this.query;
                return new FolderQueryLambda(this.repository, this.folderUri, currentQuery, continuation, 4);
            }
        }
    }

    @Override
    public final Object p(Object result) {
        switch (this.kind) {
            case 0: {
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                // a.a_2.Z receives the resume value before the query. The repository is called
                // without a continuation, so p returns the query's result directly rather than a
                // suspension marker.
                a.a_2.Z(result);
                return this.repository.listFolderDocuments(this.folderUri, this.query);
            }
            case 1: {
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                return this.repository.listFolderDocuments(this.folderUri, this.query);
            }
            case 2: {
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                return this.repository.listChildren(this.folderUri, this.query);
            }
            case 3: {
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                return this.repository.listFolderDocuments(this.folderUri, this.query);
            }
            default: {
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                // Non-folder children are dropped and order is kept. For example, children [folder
                // A, file b, folder C] give [A, C], and an empty listing gives an empty list.
                Iterable listChildren = this.repository.listChildren(this.folderUri, this.query);
                Collection arrayList = new ArrayList();
                Iterator it = listChildren.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((BrowseEntry) next).isDir) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            }
        }
    }
}
