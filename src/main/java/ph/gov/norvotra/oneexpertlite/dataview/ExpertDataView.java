/*
 * Adds to DataView a callback for rendering a list of experts.
 */
package ph.gov.norvotra.oneexpertlite.dataview;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.model.ExpertMap;

public interface ExpertDataView extends DataView {
  void renderExperts(List<ExpertMap> experts);
}
