// Stand-in for SectionedRecyclerViewAdapter of io.github.luizgrp.sectionedrecyclerviewadapter (a library
// no registry serves): a RecyclerView adapter that shows its sections one after another, each as its
// header row and item rows. Sections are named by the tag addSection returns.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    // Each section gets two view types of its own: base for its header, base + 1 for its items.
    private final Map<Section, Integer> viewTypeBases = new LinkedHashMap<>();
    private int nextViewTypeBase = 0;

    public SectionedRecyclerViewAdapter() {
    }

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        sections.put(tag, section);
        viewTypeBases.put(section, nextViewTypeBase);
        // Only two view types per section, header and items. The library reserves more for each
        // section, for its footer and for its loading, failed and empty states, so this stub has
        // no footer or state rows.
        nextViewTypeBase += 2;
        return tag;
    }

    public void removeSection(String tag) {
        Section section = sections.remove(tag);
        if (section != null && !sections.containsValue(section)) viewTypeBases.remove(section);
    }

    public void removeAllSections() {
        sections.clear();
        viewTypeBases.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Every section is counted here. The library's own count skips sections that are set
        // invisible, which cannot be done with this stub's Section.
        for (Section section : sections.values()) count += section.getSectionItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < total) {
                boolean header = section.hasHeader() && position == 0;
                return viewTypeBases.get(section) + (header ? 0 : 1);
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Map.Entry<Section, Integer> entry : viewTypeBases.entrySet()) {
            Section section = entry.getKey();
            if (viewType == entry.getValue()) {
                return section.getHeaderViewHolder(inflate(parent, section.parameters.headerResourceId));
            } else if (viewType == entry.getValue() + 1) {
                return section.getItemViewHolder(inflate(parent, section.parameters.itemResourceId));
            }
        }
        throw new IllegalArgumentException("No section for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < total) {
                if (section.hasHeader()) {
                    if (position == 0) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    position--;
                }
                section.onBindItemViewHolder(holder, position);
                return;
            }
            position -= total;
        }
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
