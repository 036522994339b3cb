/*
 * Describes one plugin as listed in a marketplace: identifying and descriptive text plus an
 * optional TeachingPlugin body. It is an immutable value with equals, hashCode and toString over
 * all eight fields, and getVersion is its one accessor.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MarketPluginEntry {
    public final String id;

    public final String name;
    /**
     * May be null, because unlike the text fields around it, the constructor does not check it.
     */
    public final String version;
    public final String author;
    public final String description;
    public final String category;
    public final String license;

    /**
     * Optional plugin body; when null it adds 0 to hashCode.
     */
    public final TeachingPlugin body;
    public MarketPluginEntry(String id, String name, String version, String author, String description, String category, String license, TeachingPlugin pluginManifest) {
        // id, name, author, description, category and license are required; version and body are
        // left unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(license, "license");
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.description = description;
        this.category = category;
        this.license = license;
        this.body = pluginManifest;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketPluginEntry)) {
            return false;
        }
        MarketPluginEntry marketPluginEntry = (MarketPluginEntry) obj;
        // Fields are compared in declaration order and the first mismatch ends the check; areEqual
        // lets two nulls match.
        if (!Intrinsics.areEqual(this.id, marketPluginEntry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, marketPluginEntry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, marketPluginEntry.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, marketPluginEntry.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, marketPluginEntry.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, marketPluginEntry.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, marketPluginEntry.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, marketPluginEntry.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id through license with multiplier 31 at each step; id is dereferenced directly,
        // which the constructor's null check allows.
        int iHashStringCombine = BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.version), 31, this.author), 31, this.description), 31, this.category), 31, this.license);
        TeachingPlugin pluginManifest = this.body;
        // body is added last, without another multiply by 31.
        return iHashStringCombine + (pluginManifest == null ? 0 : pluginManifest.hashCode());
    }

    @Override
    public final String toString() {
        // Builds MarketPluginEntry(id=..., name=..., ..., body=...) with the body printed through
        // its own toString.
        StringBuilder sbConcatFive = TextHelpers.concatFive("MarketPluginEntry(id=", this.id, ", name=", this.name, ", version=");
        TextHelpers.appendAll(sbConcatFive, this.version, ", author=", this.author, ", description=");
        TextHelpers.appendAll(sbConcatFive, this.description, ", category=", this.category, ", license=");
        sbConcatFive.append(this.license);
        sbConcatFive.append(", body=");
        sbConcatFive.append(this.body);
        sbConcatFive.append(")");
        return sbConcatFive.toString();
    }
}
