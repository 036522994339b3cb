package o2;

/**
 * The importer that ImportHandler kind 6 hands, with a picked uri, to the import job it launches
 * (CoroutineBlock kind 13). No file builds that kind and nothing is read from the importer, so it
 * holds no members.
 */
public final class t_2 {
}
